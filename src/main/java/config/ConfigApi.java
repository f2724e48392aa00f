package config;

/**
 * A Retrofit interface that the object graph binds; no screen calls an endpoint of it yet.
 */
public interface ConfigApi {
}
