package rosetta;

/**
 * The "see full plan" row that closes the focused day's list in portrait.
 */
public final class SeeFullPlanItemViewModel implements ItemTypeProvider {

    @Override
    public ItemType getItemType() {
        return ItemType.SEE_FULL_PLAN_ITEM;
    }
}
