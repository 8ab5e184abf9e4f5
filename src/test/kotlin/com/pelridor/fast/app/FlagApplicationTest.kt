package com.pelridor.fast.app

import com.github.shadowsocks.Core
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelridor.fast.AppTest
import com.pelridor.fast.activity.base.FlagApplication
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.util.DataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FlagApplicationTest : AppTest() {

    // The start keeps the context, hands the app to the tunnel core, and puts the
    // bundled remote-config defaults in force for the server list and every ad placement.
    @Test
    fun startLoadsBundledDefaults() {
        // The start must store the app context and pass the same app object to the tunnel core.
        assertSame(app.applicationContext, FlagApplication.mContext)
        assertSame(app, Core.app)
        assertTrue(DataUtil.SERVERS.contains("\"vpn\""))
        // The server list must match the remote-config value, so the bundled defaults are in force
        // before anything reads DataUtil.SERVERS.
        assertEquals(FirebaseRemoteConfig.getInstance().getString("servers"), DataUtil.SERVERS)
        assertEquals(2, StartAdUtil.adList.size)
        // The first unit of each placement is the one its REQUEST_ID names.
        assertEquals(StartAdUtil.adList[0], StartAdUtil.REQUEST_ID)
        assertEquals(ReturnAdUtil.adList[0], ReturnAdUtil.REQUEST_ID)
    }
}
