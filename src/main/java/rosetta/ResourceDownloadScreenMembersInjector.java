/*
 * Stateless helper that assigns the presenter field of a ResourceDownloadScreen directly.
 */
package rosetta;

public final class ResourceDownloadScreenMembersInjector implements MembersInjector<ResourceDownloadScreen>
{
    public static void injectValue(final ResourceDownloadScreen instance, final ResourceDownloadView value) {
        instance.presenter = value;
    }
}
