package rosetta;

/**
 * One link of the error handler chain: says whether it takes a failure, and maps it to the title
 * and message of the error dialog.
 */
public interface ErrorDialogHandler {

    boolean canHandle(Throwable throwable);

    ErrorInfo handle(Throwable throwable);
}
