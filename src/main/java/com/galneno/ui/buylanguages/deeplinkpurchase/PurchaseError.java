/*
 * Closed set of three purchase error kinds, each a single shared INSTANCE; the private
 * constructors mean only these nested classes can exist, so callers tell them apart with
 * instanceof or identity.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

public abstract class PurchaseError {

    private PurchaseError() {

    }

    public final static class UnknownError extends PurchaseError {
        public final static UnknownError INSTANCE = new UnknownError();

        private UnknownError() {
            super();
        }
    }

    public final static class NoConnectionError extends PurchaseError {
        public final static NoConnectionError INSTANCE = new NoConnectionError();

        private NoConnectionError() {
            super();
        }
    }

    public final static class ServerError extends PurchaseError {
        public final static ServerError INSTANCE = new ServerError();

        private ServerError() {
            super();
        }
    }
}
