package fr.lordatix.feature.showcase;

/**
 * Showcase screens, each one a single shared instance.
 */

public abstract class ShowcaseScreen {

    /**
     * Each screen is a final subclass with one shared INSTANCE and no state of its own. Use
     * INSTANCE rather than creating new objects, so that reference comparisons between screens
     * keep working. A screen can be told apart by its type as well as by its instance.
     */
    public static final class ShowcaseItem1 extends ShowcaseScreen {
        public static final ShowcaseItem1 INSTANCE = new ShowcaseItem1();
    }

    public static final class ShowcaseItem2 extends ShowcaseScreen {
        public static final ShowcaseItem2 INSTANCE = new ShowcaseItem2();
    }

    public static final class ShowcaseItem3 extends ShowcaseScreen {
        public static final ShowcaseItem3 INSTANCE = new ShowcaseItem3();
    }

    public static final class ShowcaseItem4 extends ShowcaseScreen {
        public static final ShowcaseItem4 INSTANCE = new ShowcaseItem4();
    }

    public static final class ShowcaseItem5 extends ShowcaseScreen {
        public static final ShowcaseItem5 INSTANCE = new ShowcaseItem5();
    }

    public static final class ShowcaseItem6 extends ShowcaseScreen {
        public static final ShowcaseItem6 INSTANCE = new ShowcaseItem6();
    }

    public static final class ShowcaseItem7 extends ShowcaseScreen {
        public static final ShowcaseItem7 INSTANCE = new ShowcaseItem7();
    }

    public static final class ShowcaseItem8 extends ShowcaseScreen {
        public static final ShowcaseItem8 INSTANCE = new ShowcaseItem8();
    }

    public static final class ShowcaseItem9 extends ShowcaseScreen {
        public static final ShowcaseItem9 INSTANCE = new ShowcaseItem9();
    }

    public static final class ShowcaseItem10 extends ShowcaseScreen {
        public static final ShowcaseItem10 INSTANCE = new ShowcaseItem10();
    }

    public static final class ShowcaseItem11 extends ShowcaseScreen {
        public static final ShowcaseItem11 INSTANCE = new ShowcaseItem11();
    }

    public static final class ShowcaseItem12 extends ShowcaseScreen {
        public static final ShowcaseItem12 INSTANCE = new ShowcaseItem12();
    }

    public static final class ShowcaseItem13 extends ShowcaseScreen {
        public static final ShowcaseItem13 INSTANCE = new ShowcaseItem13();
    }

    public static final class ShowcaseItem14 extends ShowcaseScreen {
        public static final ShowcaseItem14 INSTANCE = new ShowcaseItem14();
    }

    public static final class ShowcaseItem15 extends ShowcaseScreen {
        public static final ShowcaseItem15 INSTANCE = new ShowcaseItem15();
    }

    public static final class ShowcaseItem16 extends ShowcaseScreen {
        public static final ShowcaseItem16 INSTANCE = new ShowcaseItem16();
    }

    public static final class ShowcaseItem17 extends ShowcaseScreen {
        public static final ShowcaseItem17 INSTANCE = new ShowcaseItem17();
    }

    public static final class ShowcaseItem18 extends ShowcaseScreen {
        public static final ShowcaseItem18 INSTANCE = new ShowcaseItem18();
    }

    /**
     * A new screen follows the same shape: a final subclass of ShowcaseScreen with its own static
     * INSTANCE.
     */
    public static final class ShowcaseItem19 extends ShowcaseScreen {
        public static final ShowcaseItem19 INSTANCE = new ShowcaseItem19();
    }
}
