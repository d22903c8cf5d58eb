package com.galneno.speech;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Responsible for getting and storing a models. 
 *
 */
public class AndroidGetZippedSpeechModelTask extends AndroidBaseSpeechModelTask {
	// Android-specific data
	
	private SpeechModel _tmpSpchMdl;
	
	/** When Android Speech Engine is used, the model files will be placed in a 
	 * raw resource that is a zipped model.
	 * 
	 */	
	protected int _rawZipID = 0;

	protected String _savePath; 
	protected boolean _useThickModelBundle;
	
	/**
	 * Constructor for built-in resources
	 * 
	 * @param rawZipID
	 * @param outputPath
	 * @param context
	 * @param speechModelDescriptor
	 * @param logger
	 * @param mainHandler
	 */
	public AndroidGetZippedSpeechModelTask(int rawZipID, 
			String outputPath, Context context,
			SpeechModelDescriptor speechModelDescriptor, 
			Logger logger, Handler mainHandler) {								
		super(logger, "AndroidGetZippedSpeechModelTask");
		
	    // Save the required info for running the task.
	    _rawZipID = rawZipID;
		_outputPath = outputPath;
		_context = context;
		_descriptor = speechModelDescriptor;
		_mainHandler = mainHandler;
		_logger = logger;
	}
	
	/**
	 * Constructor for downloaded model bundles
	 * 
	 * @param savePath
	 * @param outputPath
	 * @param useThickModelBundle
	 * @param context
	 * @param speechModelDescriptor
	 * @param logger
	 * @param mainHandler
	 */
	public AndroidGetZippedSpeechModelTask(String savePath, 
			String outputPath, boolean useThickModelBundle, Context context,
			SpeechModelDescriptor speechModelDescriptor, 
			Logger logger, Handler mainHandler) {								
		super(logger, "AndroidGetZippedSpeechModelTask");
		
	    // Save the required info for running the task.
		_outputPath = outputPath;
		_context = context;
		_descriptor = speechModelDescriptor;
		_mainHandler = mainHandler;
		_logger = logger;
		_savePath = savePath;
		_useThickModelBundle = useThickModelBundle;
	}
	
	/**
	 * Retrieves a speech model
	 * 
	 */
	@Override
	protected void doGetSpeechModel() {		
		// Reported if the zip could be opened but not extracted.
		int errorCode = sreError_t.SRE_ERROR_ANDROID_CANNOT_EXTRACT_MODEL.swigValue();
		
		// The state becomes UNZIPPING_ZIP before any source is opened, so a missing resource or an
		// invalid zip is also reported from this state.
		setCurrentState(STATE.UNZIPPING_ZIP);
		
		boolean validSpeechZip = true;
		InputStream modelStream = null;
		// Only a positive raw id selects the built-in resource. The downloaded-bundle constructor
		// never sets _rawZipID, so it stays 0 and the zip saved under _savePath is opened instead.
		if (_rawZipID > 0)
		{
			try
			{
				modelStream = _context.getResources().openRawResource(_rawZipID);
			}
			catch (Resources.NotFoundException e)
			{
				validSpeechZip = false;
				errorCode = sreError_t.SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_3.swigValue();
			}
		}
		else
		{
			String zipFilePath = getModelZipPath(_savePath, 
					_descriptor.getLanguage(), 
					_descriptor.getVoiceType(), 
					_useThickModelBundle);
			
			//Check if zip file is valid			
			if(!isZipFileValid(new File(zipFilePath)))
			{
				// An invalid downloaded zip ends the task here with its own error code, before any
				// stream is opened.
				postError(sreError_t.
				SRE_ERROR_ANDROID_INVALID_ZIPFILE_3.swigValue());			
				return;
			}			
			
			try
			{
				modelStream = new FileInputStream(zipFilePath);
			}
			catch (FileNotFoundException e)
			{
				validSpeechZip = false;
				errorCode = sreError_t.SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_4.swigValue();
			}
		}
		
		boolean unzipSucceded = false;
	    // Extraction runs only when a stream was opened. If not, the not-found code set in the
	    // catch above is posted.
	    if ((validSpeechZip && modelStream != null))
	    {		    	
	    	unzipSucceded = unzipStreamToDisk(modelStream);
	    }		
		
		// The Zip is extracted to disk, time to create a new SpeechModel
		if (unzipSucceded)
		{
			// The new model is an on-disk model whose config directory is _outputPath.
			_tmpSpchMdl = new SpeechModel(_descriptor);
			_tmpSpchMdl.setConfigDirectory(_outputPath);
			_tmpSpchMdl.setType(SpeechModel.ModelType.SPEECH_MODEL_TYPE_ON_DISK);
			
			// Finally set the speech model on the task.
	        setSpeechModel(_tmpSpchMdl);
		    
	        // The state is DONE before completion is posted.
	        setCurrentState(STATE.DONE);
		    postComplete();
		}
		
		// Error opening or extracting the zip
		else
	    {		   	        
			// errorCode is the cannot-extract code unless one of the catches above replaced it
			// with a not-found code.
			postError(errorCode); 	
	    }
	}
}
