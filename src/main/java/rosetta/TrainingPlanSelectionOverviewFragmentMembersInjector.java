/*
 * Static helpers that assign each dependency straight into a field of a
 * TrainingPlanSelectionOverviewFragment, one method per field, so those fields must be writable
 * from this package. Each call sets only its own field, and nothing checks for null or whether all
 * six were set.
 */
package rosetta;

import javax.inject.Named;

public final class TrainingPlanSelectionOverviewFragmentMembersInjector implements MembersInjector<TrainingPlanSelectionOverviewFragment> {
    public static void injectImageLoader(TrainingPlanSelectionOverviewFragment instance, ImageSlotListener imageSlotListener) {
        instance.imageLoader = imageSlotListener;
    }

    /**
     * The Named qualifier marks which ImageLoader binding is meant for baseResourceLoader.
     */
    @Named("BASE_RESOURCE_LOADER")
    public static void injectBaseResourceLoader(TrainingPlanSelectionOverviewFragment instance, ImageLoader imageLoader) {
        instance.baseResourceLoader = imageLoader;
    }

    public static void injectImageLoaderHolder(TrainingPlanSelectionOverviewFragment instance, CourseUnitSource courseUnitSource) {
        instance.imageLoaderHolder = courseUnitSource;
    }

    public static void injectPresenter(TrainingPlanSelectionOverviewFragment instance, TrainingPlanView2 trainingPlanDependencies) {
        instance.presenter = trainingPlanDependencies;
    }

    public static void injectResourceUtils(TrainingPlanSelectionOverviewFragment instance, com.galneno.core.utils.ResourceProvider resourceProvider) {
        instance.resourceUtils = resourceProvider;
    }

    public static void injectTrainingPlanUtils(TrainingPlanSelectionOverviewFragment instance, ResourceTranslator resourceTranslator) {
        instance.trainingPlanUtils = resourceTranslator;
    }
}
