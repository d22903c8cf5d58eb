/*
 * Static setters that each write one dependency into a field of a
 * ConversationPracticePlayerActivity, assigning the argument directly with no null check. Every
 * method writes a different field, so the order of the calls does not change the result.
 */
package com.galneno.conversationpractice.ui.player;

public final class PlayerActivityInjector implements rosetta.MembersInjector<com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity> {
    
    /**
     * The Named qualifier marks which image loader binding this setter is paired with; the value
     * lands in the activity's imageResourceLoader field.
     */
    @javax.inject.Named(value="BASE_RESOURCE_LOADER")
    public static void injectBaseResourceLoader(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, rosetta.ImageLoader imageResourceLoader) {
        activity.imageResourceLoader = imageResourceLoader;
    }
    
    public static void injectCrashlyticsActivityLogger(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, rosetta.AnalyticsLogger2 crashlyticsActivityLogger) {
        activity.crashlyticsActivityLogger = crashlyticsActivityLogger;
    }
    
    /**
     * The TransitionHelper argument is stored in the field named viewUtils, not in a field named
     * after its type.
     */
    public static void injectTransitionHelper(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, rosetta.TransitionHelper transitionHelper) {
        activity.viewUtils = transitionHelper;
    }
    
    /**
     * The Named qualifier selects the audio permission handler binding, which is stored in
     * audioPermissionRequestHandler.
     */
    @javax.inject.Named(value="AUDIO_PERMISSION_HANDLER")
    public static void injectAudioPermissionHandler(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, rosetta.PermissionHandler audioPermissionRequestHandler) {
        activity.audioPermissionRequestHandler = audioPermissionRequestHandler;
    }
    
    /**
     * Field names differ from the setter names here and in the next setter: the ResourceProvider
     * goes to resourceUtils and the DialogFactory2 goes to dialogs.
     */
    public static void injectResourceProvider(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, com.galneno.core.utils.ResourceProvider resourceProvider) {
        activity.resourceUtils = resourceProvider;
    }
    
    public static void injectDialogFactory(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, rosetta.DialogFactory2 dialogFactory) {
        activity.dialogs = dialogFactory;
    }
    
    public static void injectPresenter(com.galneno.conversationpractice.ui.player.ConversationPracticePlayerActivity activity, com.galneno.conversationpractice.ui.player.PlayerPresenter presenter) {
        activity.presenter = presenter;
    }
    
    public PlayerActivityInjector() {
        super();
    }
}
