package com.tencent.qixiongapp.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

class RequestQueue
{

    Queue requests;

    RequestQueue()
    {
        requests = new LinkedList();
    }

    public synchronized Collection getRequests()
    {
        return new ArrayList(requests);
    }

    public synchronized void addRequest(PendingRequest pendingrequest)
    {
        requests.add(pendingrequest);
    }

    public synchronized void removeRequestsFor(Object obj)
    {
        ArrayList arraylist = new ArrayList();
        PendingRequest pendingrequest;
        for(Iterator iterator = requests.iterator(); iterator.hasNext(); )
        {
            pendingrequest = (PendingRequest)iterator.next();
            if(pendingrequest.tag.equals(obj))
                arraylist.add(pendingrequest);
        }

        requests.removeAll(arraylist);
    }

    public synchronized void removeRequest(PendingRequest pendingrequest)
    {
        requests.remove(pendingrequest);
    }
}
