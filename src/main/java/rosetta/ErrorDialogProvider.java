/*
 * Declares a source of ready-made error dialog texts for general, network and purchase failures.
 * It also defines the title and body pair those methods return and an enum that pairs a title
 * string resource with a body string resource for each kind of dialog.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.core.StringResources;

public interface ErrorDialogProvider {

    /**
     * An immutable title and body pair. The constructor throws if either argument is null.
     */
    final class DialogText {
        private final String body;
        private final String title;

        public DialogText(String title, String body) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            this.title = title;
            this.body = body;
        }

        public final String getBody2() {
            return this.body;
        }

        public final String getTitle2() {
            return this.title;
        }
    }

    /**
     * Each constant passes its title resource first and its body resource second. GENERAL_NETWORK
     * and NETWORK_TRY_AGAIN share a title and differ only in their body.
     */
    enum ErrorDialogType {
        GENERAL(StringResources.Something_went_wrong, StringResources._error_problem_with_system),
        GENERAL_NETWORK(StringResources._error_network, StringResources.Check_your_internet_connection),
        NETWORK_TRY_AGAIN(StringResources._error_network, StringResources.Please_make_sure_that_you_are_connected_to_the_internet_and_try_again_if_you_are_connected_to_the_in),
        PURCHASE_MADE_WITH_DIFF_RS_ACCOUNT(StringResources.purchase_with_a_different_account_title, StringResources.purchase_with_a_different_account_message);

        private final int body;
        private final int title;

        ErrorDialogType(int title, int body) {
            this.title = title;
            this.body = body;
        }

        public final int getBody() {
            return this.body;
        }

        public final int getTitle() {
            return this.title;
        }
    }

    DialogText getGeneralError();

    DialogText getNetworkError();

    DialogText getPurchaseError();
}
