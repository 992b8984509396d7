/*
 * Map key annotation for methods that bind ViewModels into a map keyed by ViewModel class. Runtime
 * retention keeps the key readable at runtime.
 */
package com.calrotra.mobpaylib.di.vms;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@interface ViewModelKey
{
  Class<? extends ViewModel> value();
}
