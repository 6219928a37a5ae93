/*
 * Turns the repositories' ResultEntity into the app's Result: Data becomes Success (its data
 * mapped when a mapper is given), Error becomes Failure with its status and message.
 */
package app.usecase;

import app.exercise.report.Result;
import com.rentero.common.data.entity.ResultEntity;

public final class Schema {
    /**
     * Maps one entity to its model.
     */
    public interface Mapper<E, M> {
        M map(E entity);
    }

    private Schema() {
    }

    public static <T> Result<T> toResult(ResultEntity<T> resultEntity) {
        if (resultEntity instanceof ResultEntity.Data) {
            return new Result.Success<>(((ResultEntity.Data<T>) resultEntity).getData());
        }
        ResultEntity.Error<T> error = (ResultEntity.Error<T>) resultEntity;
        return new Result.Failure<>(error.getStatus(), error.getMessage());
    }

    public static <E, M> Result<M> mapResult(ResultEntity<E> resultEntity, Mapper<E, M> mapper) {
        if (resultEntity instanceof ResultEntity.Data) {
            return new Result.Success<>(mapper.map(((ResultEntity.Data<E>) resultEntity).getData()));
        }
        ResultEntity.Error<E> error = (ResultEntity.Error<E>) resultEntity;
        return new Result.Failure<>(error.getStatus(), error.getMessage());
    }
}
