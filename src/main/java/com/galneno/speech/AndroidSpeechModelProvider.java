package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

/**
 * Creates AndroidGetComboSpeechModelTask instances that get models from
 * a raw resource or from a given service URL.
 */
public class AndroidSpeechModelProvider extends SpeechModelProvider {
	
	/** Determines if the remote update service will be used
	 * to download new models for the system as needed.
	 * 
	 * Defaults to false.
	 */
    protected boolean _downloadLatestAvailableModel = false;

	/** The Android context used for resources and cache paths */
    protected Context _context;
    
    /**
     * Determines whether or not to send a request with a HTTP or HTTPS
     * content scheme.
     */
    protected boolean _useHttpsForModelDownload = false;
	
    /** Used to look up the raw resource id of a model zip */
    protected IAndroidSpeechModelHelper _helper;
    
    /** Used to reattach to the main thread in the worker thread */
    protected Handler _mainHandler;
    
    protected Logger _logger;
	
	/** Lets you configure the URL of the model updater */
	protected String _serviceURL;
	
    /** Used for storing raw models downloaded from the server */
    protected String _savePath;
	
    /**
     * Defaults to false. If true, the downloaded model bundle 
     * will be a "thick" bundle.
     */
    protected boolean _useThickModelBundle = false;
    
	/** Used to download the default models */
	protected static final String DEFAULT_SERVICE_URL = "https://updates.speech-vendor.example/api/rs3/highest_full_release"; 
	
	/**
	 * Creates a provider whose tasks can use downloaded or prebundled models.
	 * 
	 *  @param context
	 *  @param helper
	 */
	public AndroidSpeechModelProvider(Context context, 
			IAndroidSpeechModelHelper helper, 
			Handler mainHandler, Logger logger, 
			boolean downloadLatestAvailableModel, 
			String defaultServiceURL, String defaultSavePath) {
		super("AndroidSpeechModelProvider", logger);
		
		_context = context;
		_mainHandler = mainHandler;
		_logger = logger;
		_helper = helper;
		_downloadLatestAvailableModel = downloadLatestAvailableModel;
		
		// Protect against empty parameters
		if(defaultServiceURL != null && defaultServiceURL.length() > 0) {
			_serviceURL = defaultServiceURL;
		} else {
			_serviceURL = DEFAULT_SERVICE_URL;
		}
		
		// Protect against empty parameters
		if(defaultSavePath != null && defaultSavePath.length() > 0) {
			_savePath = defaultSavePath;
		} else {
			_savePath = _context.getCacheDir() + "/LanguagePacks";
		}
		
		
	}
	
	/**
	 * Creates the task that gets the speech model for the given descriptor.
	 * 
	 * @param desc
	 * @return AndroidGetComboSpeechModelTask
	 */
	@Override
	public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor desc) 
	{
		// Each call builds a new combo task from the provider's current fields, so the setters
		// affect only tasks created afterward.
		int rawZipFileID;
		
		// Generate the outputPath
		String outputPath = getCachePath(desc);
		
		_logger.debug("AndroidSpeechModelProvider", "Speech Model Output Path = " + outputPath);
		_logger.debug("AndroidSpeechModelProvider", "Speech Model Save Path = " + _savePath);
		
		// The helper must be set before this call. The id it returns is passed on unchecked.
		rawZipFileID = _helper.getSpeechModelResourceId(desc);
		
		_logger.debug("AndroidSpeechModelProvider", "Raw Zip File ID = " + rawZipFileID);
		
		return new AndroidGetComboSpeechModelTask(
				_downloadLatestAvailableModel, rawZipFileID, _serviceURL, outputPath,
				_savePath, _useHttpsForModelDownload,
				_useThickModelBundle, _context, 
				desc, _logger, _mainHandler);			
	}	
	
	String getCachePath(SpeechModelDescriptor desc) {
		// The output path depends on the language and the voice type. Language L and voice type X
		// give <cacheDir>/model/L/X/, so each language's models keep their own directory.
		return _context.getCacheDir().getAbsolutePath() + "/model/" + desc.getLanguage() + "/" + desc.getVoiceType() + "/";
	}
	
	String getSavePath() {
		return _savePath;
	}
	
	String getServiceURL() {
		return _serviceURL;
	}
	
	public boolean isDownloadLatestAvailableModel() {
		return _downloadLatestAvailableModel;
	}
	
	public void setDownloadLatestAvailableModel(
			boolean downloadLatestAvailableModel) {
		_downloadLatestAvailableModel = downloadLatestAvailableModel;
	}
	
	/**
	 * Sets the helper to give the provider a handle on the raw assets
	 * so it can unzip the data from the resources.
	 * @param helper
	 */
	public void setHelper(IAndroidSpeechModelHelper helper) {
		_helper = helper;
	}
	
	/**
	 * Unlike the constructor, this stores the value as given, including null or empty.
	 */
	void setSavePath(String savePath) {
		_savePath = savePath;
	}	
	
	/**
	 * Unlike the constructor, this stores the value as given, including null or empty.
	 */
	void setServiceURL(String serviceURL) {
		_serviceURL = serviceURL;
	}
	
	/**
	 * Sets the provider to use http or https for connecting to a model download service.
	 * 
	 * @param useHttpsForModelDownload
	 */
	public void setUseHttpsForModelDownload(boolean useHttpsForModelDownload) {
		_useHttpsForModelDownload = useHttpsForModelDownload;
	}
	
	public void setUseThickModelBundle(boolean useThickModelBundle) {
		_useThickModelBundle = useThickModelBundle;
	}
}
