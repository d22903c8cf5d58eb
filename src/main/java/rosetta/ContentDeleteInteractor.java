package rosetta;

/**
 * What PhrasebookOverviewFactory passes in the slot where the first commit's phrasebook overview
 * model took its act preload use case (between the act metadata and the progress use case). The
 * built overview model preloads no act and takes none, so no file calls a member of it.
 */
public final class ContentDeleteInteractor {
}
