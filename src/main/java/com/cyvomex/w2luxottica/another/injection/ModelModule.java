/*
 * Builds the network stack for the backend: an OkHttpClient with logging and timeouts, a Retrofit
 * instance over it that parses JSON with Gson and a custom date format, and the ApiInterface
 * implementation Retrofit generates. Dagger calls the providers in dependency order, client first,
 * and as all three are @Singleton the component keeps one of each. The base URL is fixed per
 * module instance at construction.
 */
package com.cyvomex.w2luxottica.another.injection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.cyvomex.w2luxottica.BuildConfig;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ModelModule {

    /**
     * A connection may take up to 30 s to open, while each read or write may wait at most 15 s.
     */
    private static final int CONNECT_TIMEOUT_SECONDS = 30;
    private static final int WRITE_TIMEOUT_SECONDS = 15;
    private static final int READ_TIMEOUT_SECONDS = 15;

    /**
     * Evaluated when the class is first loaded, so App.onCreate must already have stored the
     * context; loading ModelModule earlier fails with a NullPointerException during class
     * initialisation.
     */
    private static final String DEFAULT_BASE_URL = App.getContext().getString(R.string.base_url);
    private final String BASE_URL;

    public ModelModule() {
        this(null);
    }

    /**
     * A null apiUrl selects the base_url string resource; any other value is used as given.
     */
    public ModelModule(final String apiUrl) {
        BASE_URL = (apiUrl == null ? DEFAULT_BASE_URL : apiUrl);
    }

    @Provides
    @Singleton
    protected ApiInterface provideApiInterface(Retrofit retrofit) {
        // Retrofit returns a proxy implementing ApiInterface whose calls go through the
        // OkHttpClient given to provideRetrofit.
        return retrofit.create(ApiInterface.class);
    }

    @Provides
    @Singleton
    protected Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // baseUrl throws IllegalArgumentException if the URL cannot be parsed or its path does not
        // end in a slash, so a bad apiUrl surfaces when Retrofit is first provided.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(
                        GsonConverterFactory.create(
                                new GsonBuilder()
                                        .registerTypeAdapter(
                                                Date.class,
                                                new JsonDeserializer<Date>() {
                                                    // The pattern is parsed in the device's default
                                                    // locale and time zone, so the same server string
                                                    // can give different instants on differently
                                                    // configured devices. SimpleDateFormat is not
                                                    // thread-safe and this one instance is shared by
                                                    // every parse, so parses run one at a time.
                                                    private final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                                    @Override
                                                    public synchronized Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                                                        try {
                                                            // DateFormat.parse reads from the start of the text
                                                            // and may leave trailing characters unused, so extra
                                                            // text after the seconds can still yield a Date.
                                                            return df.parse(json.getAsString());
                                                        } catch (ParseException e) {
                                                            // A value that does not match the pattern becomes a
                                                            // null Date instead of failing the whole response,
                                                            // so date fields read from the API can be null.
                                                            return null;
                                                        }
                                                    }
                                                }
                                        ).create()))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    protected OkHttpClient provideOkHttpClient() {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

            @Override
            public void log(String message) {
                // JSON bodies are pretty-printed; anything else is logged as is
                if (message.startsWith("{") || message.startsWith("[")) {
                    try {
                        // Text that starts like JSON but does not parse into a JsonObject falls to
                        // the catch and is logged unformatted.
                        HttpLoggingInterceptor.Logger.DEFAULT.log(gson.toJson(gson.fromJson(message, JsonObject.class)));
                    } catch (JsonSyntaxException e) {
                        HttpLoggingInterceptor.Logger.DEFAULT.log(message);
                    }
                } else {
                    HttpLoggingInterceptor.Logger.DEFAULT.log(message);
                }
            }

        });

        // BuildConfig.DEBUG is false in this release build, so the level is NONE and neither
        // headers nor bodies are logged.
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // The logger is an application interceptor, so it sees each call once even when OkHttp
        // retries a failed connection.
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(logging)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}
