/*
 * Supplies ClickStreamEventSerializer objects through a single shared factory. create returns that
 * factory, and each get call builds a fresh serializer with no arguments.
 */
package com.teldadex.common.datastore;

import javax.inject.Provider;

public final class ClickStreamEventSerializer_Factory implements Provider {

    /**
     * The nested holder keeps one factory in a static field, created when the holder class is
     * first used, so every create call returns the same object.
     */
    private static final class InstanceHolder {

        private static final ClickStreamEventSerializer_Factory INSTANCE =
                new ClickStreamEventSerializer_Factory();

        static ClickStreamEventSerializer_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static ClickStreamEventSerializer_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ClickStreamEventSerializer newInstance() {
        return new ClickStreamEventSerializer();
    }

    @Override
    public ClickStreamEventSerializer get() {
        return newInstance();
    }
}
