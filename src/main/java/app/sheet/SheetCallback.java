package app.sheet;

public interface SheetCallback {

    default void onOpen() {}
    default void onExpand() {}
    default void onCollapse() {}
    default void onDismiss() {}

    /**
     * No-op defaults for open, expand and collapse, callable with the callback as argument.
     */
    abstract class SheetCallbackDefaults {
        public static void onOpenDefault(SheetCallback sheetCallback) {}
        public static void onExpandDefault(SheetCallback sheetCallback) {}
        public static void onCollapseDefault(SheetCallback sheetCallback) {}
    }

}
