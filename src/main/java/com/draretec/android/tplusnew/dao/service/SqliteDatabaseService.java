/*
 * Declares an empty service interface with no methods, implemented by SqliteDatabaseServiceImpl.
 */
package com.draretec.android.tplusnew.dao.service;

public interface SqliteDatabaseService {
}
