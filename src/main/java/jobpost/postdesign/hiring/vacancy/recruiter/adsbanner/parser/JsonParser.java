package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * JSON to object and back, handed on to Gson. A field is read and written under its
 * {@link SerializedName} name, or under its own name when it has none. BgOption values keep their
 * raw JSON text.
 */
public class JsonParser {

    /** Reads any JSON value into a BgOptionValue (or BgOption) holding its text, and writes it back. */
    private static final TypeAdapterFactory RAW_VALUES = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            if (!BgOptionValue.class.isAssignableFrom(raw)) {
                return null;
            }
            final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return (TypeAdapter<T>) new TypeAdapter<BgOptionValue>() {
                @Override
                public void write(JsonWriter out, BgOptionValue value) throws IOException {
                    if (value == null || value.json == null) {
                        out.nullValue();
                        return;
                    }
                    JsonElement element;
                    try {
                        element = com.google.gson.JsonParser.parseString(value.json);
                    } catch (RuntimeException notJson) {
                        element = new com.google.gson.JsonPrimitive(value.json);
                    }
                    elements.write(out, element);
                }

                @Override
                public BgOptionValue read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    JsonElement element = elements.read(in);
                    String text = element.isJsonPrimitive() ? element.getAsString() : element.toString();
                    return raw == BgOptionValue.class ? new BgOptionValue(text) : new BgOption(text);
                }
            };
        }
    };

    public final Gson gson;

    public JsonParser() {
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(RAW_VALUES)
                .create();
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T parse(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
