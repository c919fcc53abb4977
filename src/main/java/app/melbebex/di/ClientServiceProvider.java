package app.melbebex.di;

import app.analytics.InternetConnectionRepository;
import app.melbebex.MelbeBexEventStream;
import app.melbebex.MelbeBexNotificationSource;
import app.melbebex.MelbeBexTopicSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import melbebex.api.MelbeBexErrorInterceptor;
import com.google.gson.Gson;

public abstract class ClientServiceProvider implements Provider {
    /**
     * Parameter names differ from their types. Arguments go to provideMelbeBexInterceptor by
     * position, so the type order is what must match.
     */
    public static MelbeBexErrorInterceptor provide(MelbeBexNetworkModule module, Gson gson, MelbeBexTopicSource topicSource, MelbeBexEventStream topicDetailSource, InternetConnectionRepository connectionRepository, MelbeBexNotificationSource searchDataSource) {
        return Preconditions.checkNotNull(module.provideMelbeBexInterceptor(gson, topicSource, topicDetailSource, connectionRepository, searchDataSource));
    }
}
