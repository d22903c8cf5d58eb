/*
 * Lets a list item report its ItemType; each type carries a fixed integer id, -1 for NONE and 100
 * to 104 for the rest in declaration order.
 */
package rosetta;

public interface ItemTypeProvider {

    public enum ItemType {
        NONE(-1),
        LEARNING_ITEM(100),
        DAY_ITEM(101),
        CONGRATS_ITEM(102),
        SEE_FULL_PLAN_ITEM(103),
        CORE_LESSON_TEXT_ITEM(104);
        
        private final int id;

        ItemType(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }
    }

    ItemType getItemType();
}
