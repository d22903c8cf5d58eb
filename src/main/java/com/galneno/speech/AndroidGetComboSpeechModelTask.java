/*
 * Fetches a speech model by running sub-tasks in a chain and falling back whenever one ends
 * without success. When _downloadLatestAvailableModel is set, it first runs an update-service
 * download. If that ends without success, it tries a zipped model built from _savePath, and if
 * that also fails, it uses the zip identified by _rawZipID. When the flag is not set, it goes
 * straight to that last zip. Each sub-task reports through an observer whose callbacks set the
 * shared _isRemoteSuccess and _wasInterrupted flags, and its end callback decides whether to
 * publish the model or start the next step.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

/*
 * A flexible task for retrieving a speech model
 * - Will try different strategies as allowed by configuration and ultimately
 *     default to the static zip
 */
public class AndroidGetComboSpeechModelTask extends AndroidBaseSpeechModelTask {

  protected AndroidGetZippedSpeechModelTask _cacheTask;
  /**
   * Set by the success callback of either the update-service task or the cache task and read in
   * their end callbacks; one flag serves both because the cache task only starts after the
   * update-service task ended with it still false.
   */
  protected boolean _isRemoteSuccess;
  protected AndroidGetZippedSpeechModelTask _localZipTask;
  protected AndroidGetUpdateServiceSpeechModelTask _updateServiceTask;
  /**
   * Set once the update-service task reports an interrupt; it makes both remote end handlers
   * return early so no fallback runs after a cancel.
   */
  protected boolean _wasInterrupted;
  
  /**
   * Identifies the zip used by the last-resort local task.
   */
  protected int _rawZipID;
  protected String _savePath;
  protected boolean _useHttpsForModelDownload;
  protected boolean _useThickModelBundle;
  protected String _serviceURL;
  protected boolean _downloadLatestAvailableModel;

  /**
   * Only stores configuration; no sub-task is created until doGetSpeechModel runs.
   */
  public AndroidGetComboSpeechModelTask(boolean downloadLatestAvailableModel,
                                        int rawZipID, String serviceURL, String outputPath, String savePath,
                                        boolean useHttpsForModelDownload, boolean useThickModelBundle,
                                        Context context, SpeechModelDescriptor descriptor, Logger logger, Handler mainHandler) {
    super(logger, "AndroidGetComboSpeechModelTask");
    _rawZipID = rawZipID;
    // _outputPath, _context, _descriptor, _mainHandler and _logger are base-class fields, handed
    // on to every sub-task built below.
    _outputPath = outputPath;
    _savePath = savePath;
    _context = context;
    _downloadLatestAvailableModel = downloadLatestAvailableModel;
    _useHttpsForModelDownload = useHttpsForModelDownload;
    _useThickModelBundle = useThickModelBundle;
    _serviceURL = serviceURL;
    _descriptor = descriptor;
    _mainHandler = mainHandler;
    _logger = logger;
  }

  @Override
  protected void doGetSpeechModel() {
    Task taskToRun;
    // The flag is read at run time, so setDownloadLatestAvailableModel must be called before the
    // task runs to change which chain starts.
    if (_downloadLatestAvailableModel) {
      doSetupRemoteTask();
      taskToRun = _updateServiceTask;
    }
    else {
      doSetupLocalTask();
      taskToRun = _localZipTask;
    }

    // Only the first sub-task is started here; each later step is started from the previous step's
    // end callback.
    taskToRun.run();
  }

  void doSetupLocalTask() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "doSetupLocalTask";
    _logger.debug(METHOD_NAME, "Setting up default local task");

    // Replaces any earlier local task; the observer routes its events to the onLocalTask handlers.
    _localZipTask = new AndroidGetZippedSpeechModelTask(_rawZipID, _outputPath, _context, _descriptor, _logger, _mainHandler);
    _localZipTask.addObserver(new SonicObserverAdapter() {

      @Override
      public void onEnd(SonicEvent sonicEvent) {
        onLocalTaskEnd();
      }

      @Override
      public void onError(SonicEvent sonicEvent) {
        onLocalTaskError();
      }

      @Override
      public void onSuccess(SonicEvent sonicEvent) {
        onLocalTaskSuccess();
      }
    });
  }

  void doSetupRemoteCacheTask() {
    final String METHOD_NAME = "AndroidGetComboGetSpeechModelTask" + "::" + "doSetupRemoteCacheTask";
    _logger.debug(METHOD_NAME, "Starting up remote cache task");

    // Loads the model from the saved location instead of downloading it; this runs only as the
    // fallback after the update-service task ended without success.
    _cacheTask = new AndroidGetZippedSpeechModelTask(_savePath, _outputPath, _useThickModelBundle, _context, _descriptor, _logger, _mainHandler);
    _cacheTask.addObserver(new SonicObserverAdapter() {

      @Override
      public void onEnd(SonicEvent sonicEvent) {
        onRemoteCacheTaskEnd();
      }

      @Override
      public void onError(SonicEvent sonicEvent) {
        onRemoteCacheTaskError();
      }

      @Override
      public void onSuccess(SonicEvent sonicEvent) {
        onRemoteCacheTaskSuccess();
      }
    });
  }

  void doSetupRemoteTask() {
    final String METHOD_NAME = "AndroidGetComboGetSpeechModelTask" + "::" + "doSetupRemoteTask";
    _logger.debug(METHOD_NAME, "Starting up remote task");

    _updateServiceTask = new AndroidGetUpdateServiceSpeechModelTask(_serviceURL, _outputPath, _savePath, _useHttpsForModelDownload, _useThickModelBundle, _context, _descriptor, _logger, _mainHandler);
    _updateServiceTask.addObserver(new SonicObserverAdapter() {

      @Override
      public void onEnd(SonicEvent sonicEvent) {
        onRemoteTaskEnd();
      }

      @Override
      public void onError(SonicEvent sonicEvent) {
        onRemoteTaskError();
      }

      @Override
      public void onInterrupt(SonicEvent sonicEvent) {
        onRemoteTaskInterrupt();
      }

      @Override
      public void onSuccess(SonicEvent sonicEvent) {
        onRemoteTaskSuccess();
      }

      @Override
      public void onUpdate(SonicEvent sonicEvent) {
        onRemoteTaskUpdate();
      }
    });
  }

  @Override
  public float getProgress() {
    // Progress comes only from the update-service task, so the local-only path always reports 0.
    if (_updateServiceTask != null)
      return _updateServiceTask.getProgress();

    return 0;
  }

  @Override
  public int interrupt() {
    // Only the update-service task can be interrupted; if the cache or local task is running, the
    // call does nothing, and it returns 0 either way.
    if (_updateServiceTask != null
        && _updateServiceTask.getState() == Task.TaskState.RUNNING) {
      final String METHOD_NAME = "AndroidGetComboSpeechModelTask" + "::" + "interrupt";
      _logger.debug(METHOD_NAME, "Interrupting...");

      _updateServiceTask.interrupt();
    }

    return 0;
  }

  void onLocalTaskEnd() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onLocalTaskEnd";
    _logger.debug(METHOD_NAME, "Default local task completed");
  }

  void onLocalTaskError() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onLocalTaskError";
    _logger.error(METHOD_NAME, "Error with default local task");
    // A failed local zip is the only case that posts an error, since no further fallback follows
    // it.
    postError(sreError_t.SRE_ERROR_ANDROID_SPEECHMODEL_CONFIGURE.swigValue());
  }

  void onLocalTaskSuccess() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onLocalTaskComplete";
    _logger.debug(METHOD_NAME, "Default local task success");

    setSpeechModel(_localZipTask.getSpeechModel());
    postComplete();
  }

  void onRemoteCacheTaskEnd() {
    // After an interrupt the chain stops here instead of falling back.
    if (_wasInterrupted) return;

    // The flag counts only if the cache task's success callback fired before its end callback;
    // otherwise it is still false and the local zip runs.
    if (_isRemoteSuccess) {
      final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteCacheTaskEnd";
      _logger.debug(METHOD_NAME, "Remote cache task completed");

      setSpeechModel(_cacheTask.getSpeechModel());
      postComplete();
    }
    else {
      doSetupLocalTask();
      _localZipTask.run();
    }
  }

  /**
   * Logs only; the fallback to the local zip happens in onRemoteCacheTaskEnd.
   */
  void onRemoteCacheTaskError() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteCacheTaskError";
    _logger.error(METHOD_NAME, "Error with remote cache task");
  }

  void onRemoteCacheTaskSuccess() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteCacheTaskComplete";
    _logger.debug(METHOD_NAME, "Remote cache task success");

    _isRemoteSuccess = true;
  }

  void onRemoteTaskEnd() {
    if (_wasInterrupted) return;

    // Example: a download that fails fires onError, which only logs, then onEnd with the flag
    // false, so the cache task starts.
    if (_isRemoteSuccess) {
      final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteTaskEnd";
      _logger.debug(METHOD_NAME, "Remote task completed");

      setSpeechModel(_updateServiceTask.getSpeechModel());
      postComplete();
    }
    else {
      doSetupRemoteCacheTask();
      _cacheTask.run();
    }
  }

  void onRemoteTaskError() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteTaskError";
    _logger.error(METHOD_NAME, "Error with remote task");

  }

  void onRemoteTaskInterrupt() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteTaskInterrupt";
    _logger.debug(METHOD_NAME, "Remote task interrupted");

    // Set before postInterrupt so that an end callback arriving afterwards skips the fallback.
    _wasInterrupted = true;
    postInterrupt();
  }

  void onRemoteTaskSuccess() {
    final String METHOD_NAME = "AndroidComboGetSpeechModelTask" + "::" + "onRemoteTaskComplete";
    _logger.debug(METHOD_NAME, "Remote task success");

    _isRemoteSuccess = true;
  }

  void onRemoteTaskUpdate() {
    // Forwards update events from the download; the cache and local tasks have no update handler.
    postUpdate();
  }

  public void setDownloadLatestAvailableModel(boolean downloadLatestAvailableModel) {
    _downloadLatestAvailableModel = downloadLatestAvailableModel;
  }
}
