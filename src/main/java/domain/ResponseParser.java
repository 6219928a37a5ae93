/*
 * Reads a server reply for the repositories: the reply must carry the expected msgType and no
 * errCode, else it becomes ResultEntity.Error(errCode, type, message). The data is converted with
 * Gson into the class asked for: a list, the first row of a list, or one object.
 */
package domain;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.rentero.common.data.entity.HttpResponseEntity;
import com.rentero.common.data.entity.ResultEntity;

import java.util.List;

public interface ResponseParser<T> {

    /**
     * These static methods hold the shared bodies and take the parser as their first argument. One
     * Gson instance serves every call.
     */
    final class DefaultImpls {
        private static final Gson GSON = new Gson();

        private DefaultImpls() {
        }

        public static <T> ResultEntity<List<T>> parseList(ResponseParser<T> parser, HttpResponseEntity<?> response, int code, Class<T> type) {
            if (!isSuccess(response, code)) {
                return error(response);
            }
            // getData() holds whatever object the reply was read into. Turning it back into a JSON
            // tree lets Gson build instances of the requested class from it.
            JsonElement data = GSON.toJsonTree(response.getData());
            // toJsonTree(null) gives JsonNull, so null data or a single object becomes an empty
            // array here. A successful reply then yields Data of an empty list, not an error.
            if (!data.isJsonArray()) {
                data = new JsonArray();
            }
            // getParameterized builds List<type> at run time, because the erased T cannot tell
            // Gson the element class.
            List<T> list = GSON.fromJson(data, TypeToken.getParameterized(List.class, type).getType());
            return new ResultEntity.Data<>(list);
        }

        public static <T> ResultEntity<T> parseSingle(ResponseParser<T> parser, HttpResponseEntity<?> response, int code, Class<T> type) {
            ResultEntity<List<T>> list = parseList(parser, response, code, type);
            // The result is rebuilt through error() instead of being cast, because this Error is
            // typed List<T>, not T. The status, type and message come out the same.
            if (list instanceof ResultEntity.Error) {
                return error(response);
            }
            List<T> rows = ((ResultEntity.Data<List<T>>) list).getData();
            // For example, data [] with the right msgType and errCode 0 gives Error(status, type,
            // "no data"). From a longer list, only the first row is kept.
            if (rows.isEmpty()) {
                return new ResultEntity.Error<>(response.getStatus(), response.getType(), "no data");
            }
            return new ResultEntity.Data<>(rows.get(0));
        }

        public static <T> ResultEntity<T> parseData(ResponseParser<T> parser, HttpResponseEntity<?> response, int code, Class<T> type) {
            if (!isSuccess(response, code)) {
                return error(response);
            }
            // Unlike parseList, this treats missing data as a failure rather than as an empty
            // result.
            if (response.getData() == null) {
                return new ResultEntity.Error<>(response.getStatus(), response.getType(), "no data");
            }
            return new ResultEntity.Data<>(GSON.fromJson(GSON.toJsonTree(response.getData()), type));
        }

        public static ResultEntity<Object> parseResult(ResponseParser<?> parser, HttpResponseEntity<?> response, int code) {
            if (!isSuccess(response, code)) {
                return error(response);
            }
            return new ResultEntity.Data<>(response.getData());
        }

        private static boolean isSuccess(HttpResponseEntity<?> response, int code) {
            // Both conditions must hold. For example, errCode 0 with msgType 11005 when 11006 is
            // expected still counts as a failure.
            return response.getErrCode() == 0 && response.getMsgType() == code;
        }

        private static <R> ResultEntity<R> error(HttpResponseEntity<?> response) {
            // errCode wins when it is set. On a pure msgType mismatch errCode is 0, so the reply's
            // status is reported instead, and a null message becomes "".
            int status = response.getErrCode() != 0 ? response.getErrCode() : response.getStatus();
            String message = response.getMessage() != null ? response.getMessage() : "";
            return new ResultEntity.Error<>(status, response.getType(), message);
        }
    }
}
