package rosetta;

/**
 * The current language's origin code with the PURCHASE origin, as UnitUnlockPresenter resolves it.
 */
public final class UnitUnlockResult {
    public final int originCode;

    public UnitUnlockResult(int originCode) {
        this.originCode = originCode;
    }
}
