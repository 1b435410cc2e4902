/* Stand-in for the corelib network library (com.michael.corelib, not served): posts a request's
 * @RequiredParam/@OptionalParam fields as an urlencoded form to its @RestMethodUrl on a worker thread and
 * parses the JSON reply into the request's response type (the T of RequestBase<T>), keys named by
 * @JsonProperty. The system property `corelib.server` (e.g. http://127.0.0.1:8090), when set, replaces
 * scheme, host and port of every URL. */
package com.michael.corelib.internet;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.json.JsonProperty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InternetClient {

    private static final String TAG = "InternetClient";

    public interface NetworkCallback<T> {
        void onSuccess(RequestBase<T> request, T response);

        void onFailed(RequestBase<T> request);
    }

    private static InternetClient instance;

    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "corelib-net");
        thread.setDaemon(true);
        return thread;
    });

    /* Objects whose classes carry @JsonProperty fields are bound field by field: several fields of one
     * class may share a key (both get the value), which Gson's own reflective binding refuses. */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new JsonPropertyFactory()).create();

    public static synchronized InternetClient getInstance(Context context) {
        if (instance == null) {
            instance = new InternetClient();
        }
        return instance;
    }

    public <T> void postRequest(final RequestBase<T> request, final NetworkCallback<T> callback) {
        executor.execute(() -> {
            T response;
            try {
                String url = request.getClass().getAnnotation(RestMethodUrl.class).value();
                String reply = post(resolveUrl(url), formOf(request));
                response = gson.fromJson(reply, responseType(request.getClass()));
                if (response == null) {
                    throw new IOException("empty reply");
                }
            } catch (Exception e) {
                Log.w(TAG, "request failed: " + request.getClass().getSimpleName(), e);
                callback.onFailed(request);
                return;
            }
            callback.onSuccess(request, response);
        });
    }

    /** Points a URL at the server named by the system property corelib.server, keeping path and query. */
    public static String resolveUrl(String url) throws IOException {
        String server = System.getProperty("corelib.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        URL target = new URL(server);
        return new URL(target.getProtocol(), target.getHost(), target.getPort(), new URL(url).getFile()).toString();
    }

    private static String formOf(Object request) throws IllegalAccessException, IOException {
        StringBuilder form = new StringBuilder();
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                RequiredParam required = field.getAnnotation(RequiredParam.class);
                OptionalParam optional = field.getAnnotation(OptionalParam.class);
                if (required == null && optional == null) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(request);
                if (value == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(required != null ? required.value() : optional.value(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        }
        return form.toString();
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            byte[] body = form.getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The type bound to RequestBase's T, following type variables up the superclass chain. */
    private static Type responseType(Class<?> requestClass) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = requestClass; c != RequestBase.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = c.getSuperclass().getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    Type arg = args[i];
                    bound.put(params[i], bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
        }
        Type type = bound.get(RequestBase.class.getTypeParameters()[0]);
        if (type == null) {
            throw new IllegalStateException("no response type for " + requestClass.getName());
        }
        return type;
    }

    /** Reads objects of classes with @JsonProperty fields: each such field from the key it names. */
    private static final class JsonPropertyFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> typeToken) {
            final Class<? super T> raw = typeToken.getRawType();
            final List<Field> fields = new ArrayList<>();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getAnnotation(JsonProperty.class) != null && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            if (fields.isEmpty()) {
                return null;
            }
            final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) {
                    throw new UnsupportedOperationException("responses are only read");
                }

                @Override
                @SuppressWarnings("unchecked")
                public T read(JsonReader in) throws IOException {
                    JsonElement element = elements.read(in);
                    if (element == null || element.isJsonNull()) {
                        return null;
                    }
                    JsonObject json = element.getAsJsonObject();
                    try {
                        T object = (T) newInstance(raw);
                        for (Field field : fields) {
                            JsonElement value = json.get(field.getAnnotation(JsonProperty.class).value());
                            if (value != null && !value.isJsonNull()) {
                                field.set(object, gson.fromJson(value, field.getGenericType()));
                            }
                        }
                        return object;
                    } catch (ReflectiveOperationException e) {
                        throw new IOException("cannot fill " + raw.getName(), e);
                    }
                }
            };
        }

        /* Inner (non-static) classes get no enclosing instance: the responses never use it. */
        private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 0 || (params.length == 1 && params[0] == type.getEnclosingClass()
                        && !Modifier.isStatic(type.getModifiers()))) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(new Object[params.length]);
                }
            }
            throw new NoSuchMethodException("no usable constructor in " + type.getName());
        }
    }
}
