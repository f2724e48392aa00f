/*
 * Represents API call outcomes as subclasses. Success has optional data, Failure has the server's
 * ApiError, and NetworkError and OtherError have a message. SslError, UntrustedPeerError and
 * UnknownError are field-less shared instances. The data-carrying variants define equality, hash
 * and toString over their single field, while the shared instances rely on Object identity.
 * ResponseCallback produces all of them except UnknownError.
 */
package fr.lordatix.network;

import app.network.calladapter.ApiError;

import zu.h_2;

public abstract class ApiResult<T> {

    public static final class Success<T> extends ApiResult<T> {
        /**
         * Null when built by the no-arg constructor or from a response whose body was null.
         */
        public final T data;

        /**
         * Leaves data null; hashCode then returns 0.
         */
        public Success() {
            this(null);
        }

        public Success(T data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            return h_2.a(this.data, ((Success) obj).data);
        }

        @Override
        public int hashCode() {
            T t = this.data;
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    /**
     * Extends the raw ApiResult, so one instance fits a result of any element type through an
     * unchecked conversion; NetworkError, OtherError and the singletons do the same.
     */
    public static final class Failure extends ApiResult {
        public final ApiError apiError;

        public Failure(ApiError apiError) {
            this.apiError = apiError;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            return h_2.a(this.apiError, ((Failure) obj).apiError);
        }

        @Override
        public int hashCode() {
            // Requires a non-null apiError, since its hashCode is called directly.
            return this.apiError.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(apiError=" + this.apiError + ')';
        }
    }

    public static final class NetworkError extends ApiResult {
        public final String message;

        public NetworkError(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkError)) {
                return false;
            }
            return h_2.a(this.message, ((NetworkError) obj).message);
        }

        @Override
        public int hashCode() {
            // Message must be non-null here, or this throws NullPointerException.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.f_2.h(new StringBuilder("NetworkError(error="), this.message, ')');
        }
    }

    /**
     * ResponseCallback returns this instance for SSL failures other than peer verification.
     */
    public static final class SslError extends ApiResult {
        public static final SslError instance = new SslError();
    }

    public static final class OtherError extends ApiResult {
        public final String message;

        public OtherError(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OtherError)) {
                return false;
            }
            return h_2.a(this.message, ((OtherError) obj).message);
        }

        @Override
        public int hashCode() {
            // As in NetworkError, message must be non-null for hashCode.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.f_2.h(new StringBuilder("OtherError(error="), this.message, ')');
        }
    }

    public static final class UntrustedPeerError extends ApiResult {
        /**
         * Shared instance with identity equality, like SslError.
         */
        public static final UntrustedPeerError instance = new UntrustedPeerError();
    }

    /**
     * ResponseCallback never produces this variant.
     */
    public static final class UnknownError extends ApiResult {
        public static final UnknownError instance = new UnknownError();
    }

}
