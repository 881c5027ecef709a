package com.welrora.core

/**
 * Marks the serializable config of one SDK feature.
 */
interface FeatureConfig
