package org.wysaid.models;

/**
 * Stands in for ConfigFilter of android-gpuimage-plus (org.wysaid), which this build does not
 * fetch. One entry of an image's filter history: the tool key it belongs to, the CGE rule string
 * and its intensity. There is no GPU renderer here (see ImageGLSurfaceView).
 */
public class ConfigFilter {

    private final String key;
    private final String config;
    private final float intensity;

    public ConfigFilter(String key, String config, float intensity) {
        this.key = key;
        this.config = config;
        this.intensity = intensity;
    }

    public String getKey() {
        return key;
    }

    public String getConfig() {
        return config;
    }

    public float getIntensity() {
        return intensity;
    }
}
