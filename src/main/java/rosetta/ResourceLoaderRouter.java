/*
 * Routes a resource load to one of three loaders by source type and returns the bytes that loader
 * yields. The two puddle types each have their own loader, whose result is null-checked. HTTPS,
 * HTTP and unknown types share the URL fetcher, whose result is returned unchecked. Null loaders
 * are rejected at construction and a null id or type on each call, and a ResourceException from
 * any loader passes to the caller.
 */
package rosetta;

import com.galneno.resourceloader.data.ResourceException;

import kotlin.NoWhenBranchMatchedException;

public final class ResourceLoaderRouter
{
    private final UrlResourceFetcher httpsResourceLoader;
    private final UrlResourceLoader encryptedPuddle;
    private final UrlResourceLoader unencryptedPuddle;

    public ResourceLoaderRouter(UrlResourceLoader encryptedRemotePuddle, UrlResourceLoader unencryptedRemotePuddle, UrlResourceFetcher httpsResourceLoader)
    {
        NullChecks.checkParameter(encryptedRemotePuddle, "encryptedRemotePuddle");
        NullChecks.checkParameter(unencryptedRemotePuddle, "unencryptedRemotePuddle");
        NullChecks.checkParameter(httpsResourceLoader, "httpsResourceLoader");
        this.encryptedPuddle = encryptedRemotePuddle;
        this.unencryptedPuddle = unencryptedRemotePuddle;
        this.httpsResourceLoader = httpsResourceLoader;
    }

    public final byte[] loadResource(String resourceId, ResourceLoader2.ResourceType resourceSourceType)
            throws ResourceException
    {
        NullChecks.checkParameter(resourceId, "resourceId");
        NullChecks.checkParameter(resourceSourceType, "resourceSourceType");
        byte[] bytes;
        switch (resourceSourceType)
        {
            case RESOURCE_TYPE_ENCRYPTED_PUDDLE:
            {
                bytes = this.encryptedPuddle.loadBytes(resourceId);
                NullChecks.checkExpression(bytes, "encryptedRemotePuddle.getResource(resourceId)");
                break;
            }
            case RESOURCE_TYPE_UNENCRYPTED_PUDDLE:
            {
                bytes = this.unencryptedPuddle.loadBytes(resourceId);
                NullChecks.checkExpression(bytes, "unencryptedRemotePuddle.getResource(resourceId)");
                break;
            }
            case RESOURCE_TYPE_HTTPS:
            case RESOURCE_TYPE_HTTP:
            // Unknown sources fall back to the same fetcher as HTTPS and HTTP instead of failing.
            case RESOURCE_TYPE_UNKNOWN:
            {
                bytes = this.httpsResourceLoader.loadBytes(resourceId);
                break;
            }
            // Reached only for a type constant not listed above; it throws instead of returning
            // null bytes.
            default:
            {
                throw new NoWhenBranchMatchedException();
            }
        }

        return bytes;
    }
}
