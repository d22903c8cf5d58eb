/*
 * Builds error-dialog texts by taking the title and body resource ids from an ErrorDialogType and
 * resolving them into strings through ResourceProvider. Each public method picks one type and
 * delegates to buildMessage.
 */
package rosetta;

import com.galneno.core.utils.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceMessageProvider implements ErrorDialogProvider {
  private final ResourceProvider resourceUtils;

  /**
   * Throws at construction time if resourceUtils is null.
   */
  public ResourceMessageProvider(ResourceProvider resourceUtils) {
    Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
    this.resourceUtils = resourceUtils;
  }

  @Override
  public DialogText getGeneralError() {
    return buildMessage(ErrorDialogType.GENERAL_NETWORK);
  }

  @Override
  public DialogText getNetworkError() {
    return buildMessage(ErrorDialogType.GENERAL);
  }

  @Override
  public DialogText getPurchaseError() {
    return buildMessage(ErrorDialogType.PURCHASE_MADE_WITH_DIFF_RS_ACCOUNT);
  }

  /**
   * Resolves the title first, then the body; the Kotlin null checks throw NullPointerException
   * with the quoted message if either lookup returns null.
   */
  private DialogText buildMessage(ErrorDialogType messageResources) {
    String title = resourceUtils.getStringById(messageResources.getTitle());
    Intrinsics.checkNotNullExpressionValue(title, "resourceUtils.getString(messageResources.title)");
    String body = resourceUtils.getStringById(messageResources.getBody());
    Intrinsics.checkNotNullExpressionValue(body, "resourceUtils.getString(messageResources.body)");
    return new DialogText(title, body);
  }
}
