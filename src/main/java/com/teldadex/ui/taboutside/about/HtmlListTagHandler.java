/*
 * Html.TagHandler that renders lists as plain text. Each opening li adds a newline, a tab and a
 * bullet; each closing ul adds a newline and a space. Other tags are ignored.
 */
package com.teldadex.ui.taboutside.about;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlListTagHandler implements Html.TagHandler {

  @Override
  public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {

    if (tag.equals("ul")) {
      if (!opening) output.append("\n ");
    }
    if (tag.equals("li")) {
      if (opening) output.append("\n\t\u2022 ");
    }
  }
}
