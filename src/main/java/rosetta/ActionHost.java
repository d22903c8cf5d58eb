/*
 * A static bridge that performs the event it is given; the private constructor prevents instances.
 */
package rosetta;

public final class ActionHost {
    private ActionHost() {
    }

    static void access$6900(ActionEvent event) {
        event.perform();
    }
}
