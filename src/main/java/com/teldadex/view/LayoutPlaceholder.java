package com.teldadex.view;

public abstract class LayoutPlaceholder {
}
