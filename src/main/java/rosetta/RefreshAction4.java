package rosetta;

import rx.functions.Action0;

public final class RefreshAction4
  implements Action0 {
    public static final RefreshAction4 INSTANCE = new RefreshAction4();

    private RefreshAction4() {}

    @Override
    public final void call() {
        PathController.access$4900();
    }
}
