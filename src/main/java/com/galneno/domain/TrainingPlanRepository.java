package com.galneno.domain;

import rosetta.PostService;
import rosetta.TaggableRecordsApi;
import rosetta.UserSessionApi;

/**
 * The training plan repository AppModule builds over the training plan service, the post service and the
 * user session.
 */
public final class TrainingPlanRepository {
    private final TaggableRecordsApi trainingPlanService;
    private final PostService postService;
    private final UserSessionApi userSessionApi;

    public TrainingPlanRepository(TaggableRecordsApi trainingPlanService, PostService postService,
            UserSessionApi userSessionApi) {
        this.trainingPlanService = trainingPlanService;
        this.postService = postService;
        this.userSessionApi = userSessionApi;
    }
}
