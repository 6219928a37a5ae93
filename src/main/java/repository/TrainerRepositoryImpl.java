/*
 * Declares the trainer repository with TrainerEntity parsing and adds no methods of its own.
 */
package repository;

import com.rentero.common.data.entity.TrainerEntity;

import domain.ResponseParser;
import app.data.TrainerRepository;

public final class TrainerRepositoryImpl implements TrainerRepository, ResponseParser<TrainerEntity> {

}
