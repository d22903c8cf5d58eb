// Stand-in for the speech engine's online speech-model provider (part of the native engine's Java layer, which
// cannot be had): it keeps where models are unpacked and downloaded to and the update service's address, and makes
// the task that gets a descriptor's model.
package com.galneno.speech;

public class OnlineSpeechModelProvider extends SpeechModelProvider {
    private final Logger logger;
    private String path;
    private String resourcePath;
    private String updateServiceURL;
    private boolean skipDownload;
    private boolean forceHTTPSDownload;

    public OnlineSpeechModelProvider(SpeechEngine engine, String name, Logger logger) {
        super(name, logger);
        this.logger = logger;
    }

    @Override
    public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor desc) {
        return new GetSpeechModelTask(logger, resourcePath);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSkipDownload(boolean skipDownload) {
        this.skipDownload = skipDownload;
    }

    public void setUpdateServiceURL(String updateServiceURL) {
        this.updateServiceURL = updateServiceURL;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setForceHTTPSDownload(boolean forceHTTPSDownload) {
        this.forceHTTPSDownload = forceHTTPSDownload;
    }
}
