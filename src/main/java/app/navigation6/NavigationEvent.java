/*
 * Navigation requests as value objects. BackEvent and CloseEvent carry no data and are used
 * through their shared INSTANCE. NavigateTo carries NavDirections and NavigateToUrl carries a url
 * string. The two data-carrying events compare by their single field through h_2.a and hash by
 * that field's hashCode.
 */
package app.navigation6;

import androidx.activity.f_2;

import androidx.navigation.NavDirections;

import zu.h_2;

public abstract class NavigationEvent {

    public static final class BackEvent extends NavigationEvent {
        /**
         * BackEvent has no equals override, so a BackEvent is equal only to itself, and code
         * comparing events depends on the shared INSTANCE.
         */
        public static final BackEvent INSTANCE = new BackEvent();
    }

    public static final class CloseEvent extends NavigationEvent {
        public static final CloseEvent INSTANCE = new CloseEvent();
    }

    public static final class NavigateTo extends NavigationEvent {
        public final NavDirections directions;

        public NavigateTo(NavDirections directions) {
            super();
            this.directions = directions;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateTo)) {
                return false;
            }
            return h_2.a(this.directions, ((NavigateTo) obj).directions);
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when directions is null.
            return this.directions.hashCode();
        }

        @Override
        public final String toString() {
            // The printed name is To, not the class name: for example, To(directions=X) for a
            // directions object whose toString is X.
            return "To(directions=" + this.directions + ')';
        }
    }

    public static final class NavigateToUrl extends NavigationEvent {
        public final String url;

        public NavigateToUrl(String url) {
            super();
            h_2.f(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToUrl)) {
                return false;
            }
            return h_2.a(this.url, ((NavigateToUrl) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return f_2.h(new StringBuilder("ToUrl(url="), this.url, ')');
        }
    }
}
