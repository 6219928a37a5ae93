/*
 * Either a Success carrying data or a Failure carrying an int status and a message; callers tell
 * them apart with instanceof. Both subclasses have value-based equals and hashCode, and toString
 * labels them Data(...) and Error(...) rather than by class name.
 */
package app.exercise.report;

import app.exercise3.ExerciseMapper;

/**
 * A generic class that holds a value or an error type.
 */
public abstract class Result<Type> {
    public Result() {
    }

    /**
     * Class representing an error with a status and a message.
     *
     * @property message The failure message.
     * @property status The failure status.
     */
    public static final class Failure<Type> extends Result<Type> {
        public final int status;
        public final String message;

        public Failure(int status, String message) {
            this.status = status;
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The raw Failure check ignores the type argument, so failures of different Result
            // types with the same status and message are equal.
            if (!(other instanceof Failure)) return false;

            Failure otherLocal = (Failure) other;
            if (this.status != otherLocal.status) return false;
            if (!ExerciseMapper.valuesEqual(this.message, otherLocal.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.status);
            // message is dereferenced, so it must be non-null when hashed; status 2 gives 2 * 31 =
            // 62 plus the message hash.
            return result * 31 + this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Error(status=" + this.status + ", message=" + this.message + ")";
        }
    }

    /**
     * Class representing success, holding a data object.
     *
     * @property data The data object.
     */
    public static final class Success<Type> extends Result<Type> {
        public Type data;

        public Success(Type data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // As with Failure, the type argument is not checked, and only data is compared.
            if (!(other instanceof Success)) return false;

            Success otherLocal = (Success) other;
            if (!ExerciseMapper.valuesEqual(this.data, otherLocal.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null data hashes to 0, so a Success holding null can still be hashed.
            return this.data == null ? 0 : this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Data(data=" + this.data + ")";
        }
    }
}
