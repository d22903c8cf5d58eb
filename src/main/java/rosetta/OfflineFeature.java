package rosetta;

/**
 * What the signed-in user may do in the app; UserCapabilityInteractor works out the set.
 */
public enum OfflineFeature {
    CAN_MAKE_IN_APP_PURCHASES,
    CAN_MANAGE_SUBSCRIPTIONS,
    CAN_USE_OFFLINE_MODE,
    CAN_USE_TRAINING_PLAN,
    CAN_TOGGLE_SPEECH_RECOGNITION,
    CAN_CHANGE_SPEECH_RECOGNITION_DIFFICULTY,
    CAN_RATE_APP,
    CAN_REFER_A_FRIEND
}
