/*
 * Declares the user channel repository with UserChannelEntity parsing and adds no methods of its
 * own.
 */
package repository;

import com.rentero.common.data.entity.UserChannelEntity;

import domain.ResponseParser;
import app.data.ProfileRepository;

public final class UserChannelRepositoryImpl implements ProfileRepository, ResponseParser<UserChannelEntity> {
}
