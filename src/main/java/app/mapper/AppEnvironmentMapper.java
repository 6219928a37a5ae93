/*
 * Maps the server's app environment entity to AppEnvironment.
 */
package app.mapper;

import com.rentero.common.data.entity.AppEnvironmentEntity;

import app.exercise.report.AppEnvironment;
import app.usecase.Schema;

/**
 * Builds an AppEnvironment from the entity's environment, public key and app versions, passed in
 * that order without defaults; a null entity throws NullPointerException.
 */
public final class AppEnvironmentMapper implements Schema.Mapper<AppEnvironmentEntity, AppEnvironment> {
    @Override
    public AppEnvironment map(AppEnvironmentEntity entity) {
        return new AppEnvironment(entity.getEnvironment(), entity.getPublicKey(), entity.getAppVersions());
    }
}
