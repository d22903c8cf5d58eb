/*
 * ResourcePermission that also carries a list of ApiSpeexSound items, stored as passed.
 */
package rosetta;

import java.util.List;

public final class ItemsContainer extends ResourcePermission {
  public final List<ApiSpeexSound> items;

  public ItemsContainer(String first, String second, List<ApiSpeexSound> items) {
    super(first, second);
    this.items = items;
  }
}
