package app.sheet;

public interface SheetCallback {

    void onOpen();
    void onExpand();
    void onCollapse();
    void onDismiss();

    /**
     * Only open, expand and collapse get no-op defaults. onDismiss has none, so every implementer
     * must handle it.
     */
    abstract class SheetCallbackDefaults {
        public static void onOpenDefault(SheetCallback sheetCallback) {}
        public static void onExpandDefault(SheetCallback sheetCallback) {}
        public static void onCollapseDefault(SheetCallback sheetCallback) {}
    }

}
