package rosetta;

import rx.functions.Action0;

public final class CloseAction implements Action0 {
    public final UserRepository2 target;

    public CloseAction(UserRepository2 userRepository2) {
        this.target = userRepository2;
    }

    @Override
    public final void call() {
        this.target.close();
    }
}
