package rosetta;

/**
 * One app store: the label is the link to the app's store page, the description the store name
 * sent to the purchase server.
 */
public interface StoreDataProvider extends LabelledItem {
}
