package com.rentero.common.data.entity;

import java.io.Serializable;

/**
 * Common entity interface
 */
public interface BaseEntity extends Serializable {
}
