/*
 * Fetches a speech model bundle in stages: it posts an XML version request to a service, reads the
 * reply's download URL and expected size, downloads the zip unless a cached file already has that
 * size, then unzips it and publishes an on-disk SpeechModel. doGetSpeechModel starts
 * AsyncGetModelVersion. Its onPostExecute parses the reply and starts AsyncGetModelZip, whose
 * onPostExecute validates and unpacks the zip. Fields hold the parsed URL, the size, the progress
 * and both task references between stages. The current state recorded by each stage tells
 * interrupt which task to cancel, and outcomes reach callers through the base class's post
 * methods.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AndroidGetUpdateServiceSpeechModelTask extends AndroidBaseSpeechModelTask {
	
	/**
	 * Endpoint that receives the XML version request built in AsyncGetModelVersion.
	 */
	protected String _serviceURL;
	/**
	 * Set only by parseResponseForBundleInfo from the download_url element, and null before
	 * parsing or when the element is absent.
	 */
	protected String _downloadURL;
	/**
	 * Download percentage from 0 to 100, written on the UI thread by onProgressUpdate and read
	 * through the synchronized getProgress.
	 */
	protected Integer _progress;
	/**
	 * Byte count from the size element, compared against the length of the cached zip to decide
	 * whether to download again.
	 */
	protected Long _expectedModelFileSize;
	/**
	 * Task references are kept so interrupt can cancel whichever stage is running.
	 */
	protected AsyncGetModelVersion _getVersionTask;
	protected AsyncGetModelZip _getModelTask;
	protected AndroidGetZippedSpeechModelTask _unzipTask;
	protected boolean _useHttpsForModelDownload = false;
	/**
	 * Created once in the constructor and reused for every parse; it stays null if the factory
	 * throws.
	 */
	protected XmlPullParser _myParser;
	/**
	 * Directory that holds the downloaded zip, created on demand before writing.
	 */
	protected String _savePath;
	/**
	 * Passed to both createFullIdentifier and getModelZipPath, so it selects both the requested
	 * bundle and its local file name.
	 */
	protected boolean _useThickModelBundle = false;
	
	/**
	 * Carries the endpoint plus the identifier and platform strings that are inserted as-is into
	 * the request XML.
	 */
	protected class VersionRequest {
		private String url;
		private String identifierStr;
		private String platformStr;
		
		public VersionRequest(String url, String identifierStr, String platformStr) {
			this.url = url;
			this.identifierStr = identifierStr;
			this.platformStr = platformStr;
		}
		
		public String getIdentifierStr() { return this.identifierStr; }
		public String getPlatformStr() { return this.platformStr; }
		public String getURL() { return this.url; }
	}
	
	/**
	 * Keeps the status line and the full body so onPostExecute can check the HTTP status on the UI
	 * thread before parsing.
	 */
	protected class VersionResponse {
		private String body;
		private StatusLine status;
		private Locale locale;
		
		public VersionResponse(StatusLine status, Locale locale, String body) {
			this.status = status;
			this.locale = locale;
			this.body = body;
		}
		
		public String getBody() { return this.body; }
		public Locale getLocale() { return this.locale; }
		public StatusLine getStatus() { return this.status; }
	}
	
    protected class AsyncGetModelVersion extends AsyncTask<VersionRequest, Void, VersionResponse> {
		
		@Override
		protected VersionResponse doInBackground(VersionRequest... params) {
	        VersionRequest request;
			InputStream content;
			CloseableHttpClient client = null;
			
			// The state is set before any network work so that an interrupt during the request
			// cancels this task.
			setCurrentState(STATE.GETTING_VERSION);
			
			content = null;

			try {
	            request = params[0];
	            
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Getting version info from " + request.getURL());
				client = HttpClients.createDefault();
				HttpPost post = new HttpPost(request.getURL());
				String body = "<request client_name=\"highest_full_release\" client_version=\"1.0\" protocol_version=\"2\">" +
				               "<configuration><locale>en-US</locale></configuration>" +
                               "<component><identifier>" + request.getIdentifierStr() + "</identifier>" +
				               "<platform>" + request.getPlatformStr() + "</platform>" +
                               "</component></request>";
				StringEntity s = new StringEntity(body, "UTF-8");
				post.setEntity(s);
				post.setHeader("Content-type","text/xml");
                post.setHeader("Accept","text/html,application/xhtml+xml,application/xml");
                post.setHeader("Accept-Language","en-US,en");
                post.setHeader("Accept-Encoding", "gzip, deflate, br");
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Post body: " + EntityUtils.toString(s));
				HttpResponse response = client.execute(post);
				
		 		HttpEntity entity = response.getEntity();
				// A reply with no entity returns null, which onPostExecute reports as
				// CANNOT_RETRIEVE_MODEL_INFO_2.
				if (entity == null)
					return null;
			
				content = entity.getContent();
				// readLine drops line breaks, so the body is the lines joined directly, which is
				// enough for the XML parser.
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				StringBuilder stringBuilder = new StringBuilder();
				String line;
				
	   			while ((line = reader.readLine()) != null) {
	   				// The check runs once per line; returning after cancel means AsyncTask calls
	   				// onCancelled instead of onPostExecute.
	   				if (isCancelled()) {
                        _logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Cancelling...");
	   					content.close();
	   			        return null;
	   			   }
	   				stringBuilder.append(line);
	   			}
	   			
	   			return new VersionResponse(response.getStatusLine(), response.getLocale(), stringBuilder.toString());
	        }
	        catch (Exception e)
	        {
                // Any failure falls through to the final return null, so onPostExecute sees it as
                // a failed request.
                e.printStackTrace();
	        }
	        finally
	        {
	            // Both the client and the stream are closed whatever the outcome, and errors from
	            // closing are ignored.
	            if (client != null)
	            {
	                try
	                {
	                	client.close();
	                }
	                catch(IOException ioe)
	                {
	                }
	            }
	            if(content != null)
	            {
	                try  
	                {  
	                	content.close();  
	                }
	                catch(IOException ioe)
	                {
	                	
	                }
	            }
	        }
	        
	        return null;
		}
		
		@Override
		protected void onCancelled() {
			postInterrupt();
		}
		
		@Override
		protected void onPostExecute(VersionResponse response) {
			// A null response or any status other than 200 stops the chain here.
			if ((response == null) || (response.getStatus().getStatusCode() != HttpStatus.SC_OK)) {
				postError(sreError_t.SRE_ERROR_ANDROID_CANNOT_RETRIEVE_MODEL_INFO_2.swigValue());
				return;
			}
			
            setCurrentState(STATE.GOT_VERSION);
			_logger.debug("AndroidGetUpdateServiceSpeechModelTask","Version file downloaded");
			parseResponseForBundleInfo(response);

			// A missing URL, or a size that is missing, zero or negative, means the reply cannot
			// drive a download.
			if ((_expectedModelFileSize == null) || (_expectedModelFileSize <= 0) ||
                (_downloadURL == null) || (_downloadURL == "")) {
				postError(sreError_t.SRE_ERROR_ANDROID_CANNOT_RETRIEVE_MODEL_INFO_1.swigValue());
				return;
			}

			String zipFilePath = getModelZipPath(_savePath, _descriptor.getLanguage(), _descriptor.getVoiceType(), _useThickModelBundle);
			// File.length returns 0 for a missing file, so with no cache and an expected size of
			// 1048576 the sizes differ and a download starts.
			long zipFileSize = new File(zipFilePath).length();
			
			if (zipFileSize != _expectedModelFileSize) {
				// download the bundle
				_getModelTask = new AsyncGetModelZip();
				_getModelTask.execute(_downloadURL);
			}
			else {
				_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Cached bundle matches expected filesize.");
				// A size match skips both download and unzip and is reported through the error
				// path with the CACHED_BUNDLE code, leaving the state at GOT_VERSION.
				postError(sreError_t.SRE_ERROR_ANDROID_CACHED_BUNDLE.swigValue());
			}
		}
    }

    /**
     * Takes the download URL and publishes integer percentages. It returns null on success, or a
     * message describing the failure.
     */
    protected class AsyncGetModelZip extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			URL downloadURL;
			HttpURLConnection connection = null;
			InputStream input = null;
			OutputStream output = null;
			String error;
			
			error = null;
			
            setCurrentState(STATE.DOWNLOADING_ZIP);
			
	        try {
                if (_useHttpsForModelDownload)
                    downloadURL = new URL(params[0].replaceFirst("http://", "https://"));
                else
                    downloadURL = new URL(params[0]);
                
                _logger.debug("AndroidGetUpdateServiceSpeechModelTask","Retrieving " + downloadURL);
                // The connection is wrapped by Firebase Performance monitoring before use.
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(downloadURL.openConnection());
                connection.setRequestProperty("connection", "close");
                connection.connect();
                
	            // A non-200 reply returns a message instead of throwing, and onPostExecute turns
	            // it into CANNOT_DOWNLOAD.
	            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
	                return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
	            }
	 
	            // might be -1: server did not report the length
	            int fileLength = connection.getContentLength();
	
	            // download the file
	            input = connection.getInputStream();
	            
	            // create the local directory as needed
	            File f = new File(_savePath);
	            
                // If mkdirs cannot create the directory, the FileOutputStream below throws and the
                // exception text becomes the returned error.
                if(!f.exists()) {
                	_logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Creating speech model download dir");
                	f.mkdirs();
                }
                	
				// Writes over any existing zip at the same path that the cache check used.
				output = new FileOutputStream(getModelZipPath(_savePath, _descriptor.getLanguage(), _descriptor.getVoiceType(), _useThickModelBundle));

            	byte data[] = new byte[4096];
				long total = 0;
				int count = 0;
				// The stream is read in 4096-byte chunks, and cancellation is checked before each
				// chunk is written.
				while ((count = input.read(data)) != -1) {
					// stop if the task was cancelled
                    if (isCancelled()) {
                        _logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Download canceled...closing input");
                        input.close();
                        return null;
                    }
                		
					total += count;
					// publishing the progress....
					if (fileLength > 0) // only if total length is known
						publishProgress((int) (total * 100 / fileLength));
					output.write(data, 0, count);
				}
	        } catch (Exception e) {
	        	// Exceptions are reduced to their string form, so a non-null result always means
	        	// failure.
	        	_logger.error("AndroidGetUpdateServiceSpeechModelTask", "Caught Exception " + e.toString());
	        	error =  e.toString();
	        } finally {
	            // The file is closed before the network stream, and close errors are ignored so
	            // the disconnect below still runs.
	            try {
	                if (output != null)
	                    output.close();
	                if (input != null)
	                    input.close();
	            } catch (IOException ignored) {
	            }
	 
	            if (connection != null)
	                connection.disconnect();
	        }
	        
	        return error;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
		    super.onProgressUpdate(progress);
		    // Runs on the UI thread: it stores the percentage, then notifies listeners, who can
		    // read it back through getProgress.
		    setProgress(progress[0]);
		    postUpdate();
		}
		
		@Override
		protected void onCancelled() {
			postInterrupt();
		}
		
		@Override
		protected void onPostExecute(String result) {
			int errorCode;
			
      // A non-null result is the failure message from doInBackground.
      if (result != null) {
        _logger.error("AndroidGetUpdateServiceSpeechModelTask", "Download error: " + result);
        postError(sreError_t.SRE_ERROR_ANDROID_CANNOT_DOWNLOAD.swigValue());
			}
			else {
			  _logger.debug("AndroidGetUpdateServiceSpeechModelTask", "Bundle downloaded");
		      // Default code, replaced below only when the zip cannot be opened.
		      errorCode = sreError_t.SRE_ERROR_ANDROID_INVALID_ZIPFILE_1.swigValue();
		      InputStream zipFileStream = null;
	            
		      // The state changes before unzipping, so interrupt falls to its no-cancel branch
		      // during this work on the UI thread.
		      setCurrentState(STATE.UNZIPPING_ZIP);
	            
		      String zipFile = getModelZipPath(_savePath, _descriptor.getLanguage(), _descriptor.getVoiceType(), _useThickModelBundle);
		      File zipFileInfo = new File(zipFile);
	            
		      // A zip that fails the validity check is reported as INVALID_ZIPFILE_2 without being
		      // opened.
		      if (!isZipFileValid(zipFileInfo)) {
		        postError(sreError_t.SRE_ERROR_ANDROID_INVALID_ZIPFILE_2.swigValue());
		      }
		      else {
		        boolean fileFound = true;
		        
		        try {
		          zipFileStream = new FileInputStream(zipFile);
		        } catch (FileNotFoundException e) {
		          fileFound = false;
		          errorCode = sreError_t.SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_1.swigValue();
		        }
	                
		        if (!fileFound || (zipFileStream == null)) {
		          postError(errorCode);
		        }
		        else {
		          // When unzipStreamToDisk returns false, this method posts nothing itself.
		          if (unzipStreamToDisk(zipFileStream)) {
		            // The published model points at the unzip output directory, not at the zip
		            // location.
		            _tmpSpchMdl = new SpeechModel(_descriptor);
		            _tmpSpchMdl.setConfigDirectory(_outputPath);
		            _tmpSpchMdl.setType(SpeechModel.ModelType.SPEECH_MODEL_TYPE_ON_DISK);
		            setSpeechModel(_tmpSpchMdl);
		            setCurrentState(STATE.DONE);
		            postComplete();
		          }
		        }
		      }
			}
		}
	}
    
    public AndroidGetUpdateServiceSpeechModelTask(String serviceURL, String outputPath, String savePath,
                                                  boolean useHttpsForModelDownload,
                                                  boolean useThickModelBundle,
                                                  Context context,
                                                  SpeechModelDescriptor descriptor,
                                                  Logger logger,
                                                  Handler mainHandler) {
        // The constructor sets the base fields directly after the super call.
        super(logger, "");
        _serviceURL = serviceURL;
        _outputPath = outputPath;
        _savePath = savePath;
		_context = context;
		_descriptor = descriptor;
		_mainHandler =  mainHandler;
		_logger = logger;
		_useThickModelBundle = useThickModelBundle;
        _useHttpsForModelDownload = useHttpsForModelDownload;
        try {
            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            _myParser = parserFactory.newPullParser();
        } catch (XmlPullParserException ex) {
            // A parser failure is posted during construction, and _myParser remains null.
            postError(sreError_t.SRE_ERROR_ANDROID_CANNOT_CREATE_XML_PARSER.swigValue());
        }
    }
    
	/**
	 * Synchronized together with getProgress, so the UI-thread write and any reader see a
	 * consistent value.
	 */
	protected synchronized void setProgress(int progress) {
		_progress = progress;
	}
	
	@Override
	protected void doGetSpeechModel() {
	  String id;
	  // The identifier combines language, voice type, the fixed "Callisto" part and the
	  // thick-bundle flag; the platform is always "All".
	  id = createFullIdentifier(_descriptor.getLanguage(), _descriptor.getVoiceType(), "Callisto", _useThickModelBundle);
	  VersionRequest req = new VersionRequest(_serviceURL, id, "All");
	  _getVersionTask = new AsyncGetModelVersion();
	  _getVersionTask.execute(req);
	}
	
	@Override
	public synchronized float getProgress() {
		float progress;
		// A stored value of 45 yields 0.45, and no progress yet yields 0.
		progress = (_progress == null) ? 0.0f : ((float)_progress) / 100.0f;
		return progress;
	}
	
	@Override
	public int interrupt() {
		_logger.debug("AndroidGetUpdateServiceSpeechModelTask::interrupt", "Interrupting...current state is " + getCurrentState().name());
		
		// DONE and INTERRUPTED return early, so the state is left unchanged and no second
		// interrupt is posted.
		switch (getCurrentState()) {
			case DONE:
			case INTERRUPTED:
				// already done or interrupted...do not repost
				return sreError_t.SRE_ERROR_ANDROID_GETUPDATESERVICEINTERRUPTED.swigValue();
			case GETTING_VERSION:
				_getVersionTask.cancel(true);
				break;
			case DOWNLOADING_ZIP:
				_getModelTask.cancel(true);
				break;
			// After the version stage the download task may not exist yet, so it is cancelled only
			// when present.
			case GOT_VERSION:
				if (_getModelTask != null)
					_getModelTask.cancel(true);
				break;
			// No background task runs while unzipping, so only the state changes.
			case UNZIPPING_ZIP:
			default:
				break;
		}
		setCurrentState(AndroidBaseSpeechModelTask.STATE.INTERRUPTED);
                
		// Zero signals that the interrupt was accepted.
		return 0;
	}
	
	protected void parseResponseForBundleInfo(VersionResponse response) {
        try {
            // Both fields are cleared first so values from an earlier reply cannot survive a
            // failed or partial parse.
            _downloadURL = null;
            _expectedModelFileSize = null;
            InputStream is = new ByteArrayInputStream(response.getBody().getBytes("UTF-8"));
            // A null encoding lets the parser detect the encoding from the XML itself.
            _myParser.setInput(is, null);
            int event = _myParser.getEventType();
            String text = null;
            String name = null;
            while (event != XmlPullParser.END_DOCUMENT){
                // getName is null for text events; it is only used on END_TAG, where it is set.
                name = _myParser.getName();
                
                switch (event){
                    case XmlPullParser.START_TAG:
                        // Clearing at each start tag means an empty element such as <size></size>
                        // leaves text null instead of the previous element's text.
                        text = null;
                        break;
                    case XmlPullParser.TEXT:
                        text = _myParser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        // If several download_url elements appear, the last one wins.
                        if(name.equals("download_url")) {
                            _downloadURL = text;
                        }
                        if (name.equals("size")) {
                            if ((text != null) && (text != "")) {
                                // The size text is read as a decimal byte count, so "52428800"
                                // becomes 52428800L.
                                _expectedModelFileSize = Long.parseLong(text);
                            }
                        }
                        break;
                }
                event = _myParser.next();
            }
        } catch (XmlPullParserException ex) {
            // Parse errors keep whatever fields were set before the error, and onPostExecute then
            // rejects any that are still missing.
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
	}
	
}
