package com.galneno.speech;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This is the Android engine. It owns the native audio enumerator, microphone and speaker, posts
 * main-thread work to a Handler, and creates the model provider and the sound-log tasks.
 */
public class AndroidSpeechEngine extends JavaSpeechEngine {
	
	/** Need to hold on to microphones and audio enumerators for delete */
	private AudioDevice androidMic, androidSpeaker;
	private AudioEnumerator audioEnumerator;
	
	/** Need to know who to post Runnables to on the main thread */
	private Handler _handler;
	
	/** Need to know where to fetch resources from */
	private Context _context;
	
	/** Download source for model zip files */
	private OnlineSpeechModelProvider _modelProvider;
	
	/** Need to utils for running cpp and android calls on correct threads */
	private AndroidRunOnHandlerUtil _mainUtil; 
	private RunOnCppThreadUtil _asrUtil;
	
	/** The resource Id of the model zip file */ 
	private int _speechModelResourceId = -1;
	
	/** The resource Id of a sound prompt to be played as the default prompt sound */
	private int _speechPromptResourceId = -1;
	
	/** Information used for online SaveSoundLogTask **/
	private String _appId = "";
	private String _userId = "";

	protected static final String DEFAULT_SERVICE_URL = "https://updates.speech-vendor.example/api/rs3/highest_full_release";
	
	private final String SAVE_SPEECHLOG_FOLDER = "/SpeechLogs";
	
	private String _saveLogPath;
	
	/**
	 * Constructor for use with Prompt Resources Only
	 * 
	 * @param context
	 * @param handler
	 */
	public AndroidSpeechEngine(Context context, Handler handler, int speechPromptResId, Logger logger) 
	{		
		// All shorter constructors delegate to the full one with an empty resource path and an
		// empty download path. A prompt id of -1 means the base prompt sound is used.
		this(context,handler ,speechPromptResId
				, "" , "", logger);
	}
	
		
	/**
	 * Constructor for use with Prompt Resources Only
	 * 
	 * @param context
	 * @param handler
	 */
	public AndroidSpeechEngine(Context context, Handler handler, Logger logger) 
	{		
		this(context,handler ,-1
				, "" , "", logger);
	}
	
	/**
	 * Constructor for use with Prompt Resources Only
	 * 
	 * @param context
	 * @param handler
	 */
	public AndroidSpeechEngine(Context context, Handler handler, int speechPromptResId) 
	{		
		this(context,handler ,speechPromptResId, "", "", new Logger());
	}
	
	/**
	 * Constructor for use with Prompt Resources Only
	 * 
	 * @param context
	 * @param handler
	 */
	public AndroidSpeechEngine(Context context, Handler handler) 
	{		
		this(context,handler ,-1, "", "", new Logger());
	}
	
	/**
	 * Default constructor for all situations.
	 * 
	 * @param context
	 * @param handler
	 * @param speechPromptResId If this is not negative, the speech engine will 
	 * play the given resource as the default prompt sound.
	 * @param resourcePath
	 * @param downloadPath
	 * @param logger
	 */
	public AndroidSpeechEngine(Context context, Handler handler, int speechPromptResId, String resourcePath, String downloadPath, Logger logger)
	{		
		super();
		
		_context = context;
		_handler = handler;
		
		_speechPromptResourceId = speechPromptResId;
		 
		_speechModelResourceId = -1;
		
		_logger = logger;
		
		// The provider must exist before the next three setters, because each of them forwards to
		// it.
		_modelProvider = new OnlineSpeechModelProvider(this, "OnlineSpeechModelProvider", logger);
		setSpeechModelResourcePath(resourcePath);
		setDownloadPath(downloadPath);
		setServiceURL(DEFAULT_SERVICE_URL);
		setSpeechModelProvider(_modelProvider);
		
		// Now set up the microphone and enumerator
		AudioFactory newAudioFactory = new AudioFactory();
		audioEnumerator = newAudioFactory.makePlatformAudioEnumerator();
		// With ownership taken, the Java wrappers free the native objects in delete(). This is why
		// the enumerator and the devices are kept as fields.
		audioEnumerator.swigTakeOwnership();
		if(audioEnumerator.isValid())
		{
			// The microphone and the speaker are both opened at index 1. The boolean picks input
			// or output.
			androidMic = audioEnumerator.openDevice(1, true);
			androidMic.swigTakeOwnership();
			
			androidSpeaker = audioEnumerator.openDevice(1, false);
			androidSpeaker.swigTakeOwnership();
		}
		else
		{
			// When the enumerator is invalid, androidMic and androidSpeaker stay null, and
			// setMicrophone below receives null.
			_logger.error("AndroidSpeechEngine", "Error creating audio enumerator: " + audioEnumerator.getErrorString());
		}
		
		// Set the Util's for running code on different threads.
		_mainUtil = new AndroidRunOnHandlerUtil(_handler);
		_asrUtil = new RunOnCppThreadUtil();
		
		// Finally, set the objects created above on the SpeechEngine
		setLogger(logger);
		setMicrophone(androidMic);
		setAudioEnumerator(audioEnumerator);
		setMainThreadUtil(_mainUtil);
		setAsrThreadUtil(_asrUtil);
	}
	
	@Override
	protected PlaySoundTask createPlatformDefaultPlayPromptSoundTask(String speechPromptString) {
		PlaySoundTask ret;
		// Any negative id falls back to the base prompt. Zero or above is played as an MP3 raw
		// resource.
		if(_speechPromptResourceId < 0) {
			ret = super.createPlatformDefaultPlayPromptSoundTask(speechPromptString);
		} else {
			// Play a pre-determined resource instead of the prompt sound
			ret = new AndroidPlayMp3Task(_context, _speechPromptResourceId, _handler, getLogger());		
		}
		return ret;
	}
	
	@Override
	protected SaveSoundLogTask createPlatformSaveSoundLogTask() 
	{
		SaveSoundLogTask task; 
		
		// Both REMOTE modes log online. A null path is replaced by the default logging service URL
		// and stored, so later calls keep using it.
		if(getSoundLogSaveLocation().equals(SpeechEngine.SoundLogSaveLocation.REMOTE) || getSoundLogSaveLocation().equals(SpeechEngine.SoundLogSaveLocation.REMOTE_NO_AUDIO)) {
			// If user did not specify a location, set it to default location.
			if (getSaveLogPath() == null) {
				// Set default save path
				setSaveLogPath("https://biblio.speech-vendor.example/speechLogging/sonicSre");
			}
			OnlineSaveSoundLogTask onlineTask = new OnlineSaveSoundLogTask(this, getSaveLogPath(), getLogger());
			// Set required ids
			onlineTask.setSoundLogIdentifiers(_appId, _userId);			 

			task = onlineTask;
		} else if (getSoundLogSaveLocation().equals(SpeechEngine.SoundLogSaveLocation.LOCAL)) {
			// If user did not specify a location, set it to default location.
			if (getSaveLogPath() == null) {
				// Set default save path
				setSaveLogPath(_context.getFilesDir() + SAVE_SPEECHLOG_FOLDER);
			}
			task = new AndroidSaveSoundLogTask(getSaveLogPath(), getLogger());
		} else {
			// Any other save location gets a local task with a null path.
			task = new AndroidSaveSoundLogTask(null, getLogger());
			
		}
		// onTaskCreated runs for every branch.
		onTaskCreated(task);		
		return task;
	}

	@Override
 	public synchronized void delete() {
		// Each native object is deleted and then nulled, so calling delete() again skips it. The
		// devices go before the enumerator that opened them, and the base class is deleted last.
		if(androidMic != null) {
			androidMic.delete();
			androidMic = null;
		}
		if(androidSpeaker != null) {
			androidSpeaker.delete();
			androidSpeaker = null;
		}
		if(audioEnumerator != null) {
			audioEnumerator.delete();
			audioEnumerator = null;
		}
		super.delete();
	}
	
	@Override
	public void destroyPlaySoundTask(PlaySoundTask t) throws RuntimeException {
		/*
		 * Delete the cached task on the handler's thread right away
		 * instead of waiting for garbage collection.
		 */
		final PlaySoundTask actual = (PlaySoundTask) SpeechEngineBase._cache.get(Task.getCPtr(t));
		super.destroyPlaySoundTask(t);
		_handler.postAtFrontOfQueue(new Runnable(){
			@Override
			public void run() {
				actual.delete();
				
			}});
		
	}

	/**
	 * Returns the handler the engine posts its main thread work to.
	 * 
	 * @return Handler
	 */
	public Handler getHandler() {
		return _handler;
	}
	
	/**
	 * Returns the abolute path with which speech logs will be saved to local storage.
	 * 
	 * @return String absolute path
	 */
	public String getSaveLogPath() {
		return _saveLogPath;
	}
	
	/**
	 * Sets the absolute path where downloaded models should be saved to.
	 * 
	 * @param downloadPath Path of where future downloaded models will be saved.
	 */
	public void setDownloadPath(String downloadPath) {
		_modelProvider.setPath(downloadPath);
	}
	
	/**
	 * Enables or disables model downloading.
	 * 
	 * @param downloadSpeechModels
	 */
	public void setDownloadSpeechModels(boolean downloadSpeechModels) {
		// The provider's flag is the inverse: true means skip.
		_modelProvider.setSkipDownload(!downloadSpeechModels);
	}
	
	/** 
	 * Lets you set a new handler for the code that runs on the main thread.
	 * 
	 * @param handler
	 */
	public void setHandler(Handler handler) {
		_handler = handler;
		// The engine and the main-thread util are updated together, so both post to the same
		// thread.
		_mainUtil.setHandler(handler);
	}
	
	/**
	 * Sets the save log path manually
	 * 
	 * @param srvLogURL a String absolute path to a directory on local storage, or the URL of the logging service
	 */
	public void setSaveLogPath(String srvLogURL) {
		_saveLogPath = srvLogURL;
	}
	
	/**
	 * Sets the URL to look for updated models on.
	 * 
	 * @param serviceUrl
	 */
	public void setServiceURL(String serviceUrl) {
		_modelProvider.setUpdateServiceURL(serviceUrl);
	}
	
	/**
	 * Sets the user and app identifiers used to identify recordings when
	 * logged online.
	 * 
	 * @param appId
	 * @param userId
	 */
	public void setSoundLogIdentifiers(String appId, String userId) {
		_appId = appId;
		_userId = userId;
	}
	
	/**
	 * Sets the raw resource id of the model zip file.
	 * 
	 * @param speechModelResourceId
	 */
	public void setSpeechModelResourceId(int speechModelResourceId) {
		// The id is stored even if the resource is missing. In that case nothing is copied.
		_speechModelResourceId = speechModelResourceId;
		sreError_t.SRE_NO_ERROR.swigValue();
		InputStream resourcePackage = null;
		boolean resourceExists = false;
		// Copy the resource file into the model provider's resource path.
		try {
			resourcePackage = _context.getResources().openRawResource(_speechModelResourceId);
			resourceExists = true;
		} catch (Resources.NotFoundException e) {
			resourceExists = false;
			resourcePackage = null;
		}

		if (resourceExists) {
			// The file name comes from the resource's string value. Example: "res/raw/abc_v1.zip"
			// gives "abc_v1.zip"; '_' is at 3 and '.' at 6, so the result is "abc" + "-" + "V1" +
			// ".zip" = "abc-V1.zip". The name is rewritten only when a '/' occurs after index 0
			// and the name contains '_'.
			String resourceFullPath = _context.getResources().getString(_speechModelResourceId);
			
			String resourceFileName = resourceFullPath;
			
			int fileNameStartIdx = resourceFileName.lastIndexOf("/");
			
			resourceFileName = resourceFileName.substring(fileNameStartIdx + 1);
			int fileNameMidIdx = resourceFileName.lastIndexOf("_");
			int fileNameEndIdx = resourceFileName.lastIndexOf(".");
			
			if (fileNameStartIdx > 0 && fileNameMidIdx >= 0) {
				
				String xpertiseName = resourceFileName.substring(0, fileNameMidIdx);
				String versionTimeStamp = resourceFileName.substring(fileNameMidIdx + 1, fileNameEndIdx);
					
				resourceFileName =  xpertiseName + "-" + versionTimeStamp.toUpperCase() + ".zip";
				
			}
			
			String resourceModelSavePath = _modelProvider.getResourcePath();
			
			FileOutputStream destPackage = null;
			
			try {
				
				_logger.trace("AndroidSpeechEngine", "Resource Path: " + resourceModelSavePath);
				_logger.trace("AndroidSpeechEngine", "Resource File Name: " + resourceFileName);								
				
				File resourceFile = new File(resourceModelSavePath, resourceFileName);
				// This creates the provider's resource directory if needed. An existing file with
				// the same name is overwritten by the stream below.
				resourceFile.getParentFile().mkdirs();	
				
				//if file doesnt exists, then create it
				destPackage = new FileOutputStream(resourceFile);
				
				byte[] fileBytes = new byte[1024];
				int length = 0;
			    // The copy runs in chunks of 1024 bytes until read returns -1.
			    while ((length = resourcePackage.read(fileBytes)) > 0) {
			    	destPackage.write(fileBytes, 0, length);
			    }
			    
			} catch (IOException e) {				
				_logger.error("AndroidSpeechEngine", "Error copying model resource: " + e.getMessage());
				if (destPackage != null) {
					new File(resourceModelSavePath, resourceFileName).delete();
				}
			} finally {
				// The source is closed whether or not the copy succeeded. The destination is
				// flushed and closed only if it was opened.
				try {					
					resourcePackage.close();  
					if (destPackage != null) {
						destPackage.flush();
						destPackage.close();
					}
				} catch (IOException e) {					
				}							
			}			
		}		
	}
	
	/**
	 * Sets the absolute path where the local model provider will place unpacked resources.
	 * 
	 * @param resourcePath Absolute path to the source of local resources. 
	 */
	public void setSpeechModelResourcePath(String resourcePath) {
		_modelProvider.setResourcePath(resourcePath);
	}
	
	/**
	 * Pins automatic model downloads to HTTPS.
	 * @param useHTTPS
	 */
	public void setUseHttpsForModelDownload(boolean useHTTPS) {
        _modelProvider.setForceHTTPSDownload(useHTTPS);
	}
	
	/**
	 * Has no effect on this engine.
	 */
	public void setUseThickModelBundle(boolean useThickBundle) {
	}
}
