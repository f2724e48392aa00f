/*
 * Adds nothing beyond the BiometricsComponent contract it extends.
 */
package app.di2;

import biometrics.di.BiometricsComponent;

public interface DependencyModule
extends BiometricsComponent {}
