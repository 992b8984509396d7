/*
 * Implements SqliteDatabaseService, which declares nothing, so this class has no members.
 */
package com.draretec.android.tplusnew.dao.service.impl;

import com.draretec.android.tplusnew.dao.service.SqliteDatabaseService;

public class SqliteDatabaseServiceImpl implements SqliteDatabaseService {
}
