package com.dravano.riderapp.data.repositories
