/*
 * Item type provider that always reports the core lesson text item type.
 */
package rosetta;

public final class CoreTextItemTypeProvider implements ItemTypeProvider {

    @Override
    public ItemType getItemType() {
        return ItemType.CORE_LESSON_TEXT_ITEM;
    }
}
