/*
 * Stand-in for the Tencent Cloud COS Android SDK (com.tencent.cos.xml / com.tencent.qcloud.core), which no registry serves: one upload, run on its own thread: the file is copied into the
 * device store in blocks, progress is reported after each block, and the outcome goes to the result listener (on
 * that thread, once a result listener is set).
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLTask {

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;

    COSXMLTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        notifyAll();
    }

    void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    finish(upload(), null);
                } catch (CosXmlClientException e) {
                    finish(null, e);
                }
            }
        }, "cos-upload").start();
    }

    private CosXmlResult upload() throws CosXmlClientException {
        File source = new File(srcPath);
        if (!source.isFile()) {
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "upload file does not exist: " + srcPath, null);
        }
        try {
            if (!service.getCredentialProvider().getCredentials().isValid()) {
                throw new CosXmlClientException(ClientErrorCode.INVALID_CREDENTIALS.getCode(), "credentials expired", null);
            }
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(ClientErrorCode.INVALID_CREDENTIALS.getCode(), e.getMessage(), e);
        }
        // Unlike the COS SDK, which sends the file to the bucket over the network, this stub
        // copies it into a local file that the service picks for the bucket and object path, and
        // the result's URL comes from that service too.
        File target = service.objectFile(request.bucket, request.cosPath);
        File parent = target.getParentFile();
        long total = source.length();
        long done = 0;
        try {
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] block = new byte[64 * 1024];
                int n;
                while ((n = in.read(block)) != -1) {
                    out.write(block, 0, n);
                    done += n;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(done, total);
                    }
                }
            }
            if (total == 0 && progressListener != null) {
                progressListener.onProgress(0, 0);
            }
        } catch (IOException e) {
            throw new CosXmlClientException(ClientErrorCode.IO_ERROR.getCode(), e.getMessage(), e);
        }
        return new CosXmlResult(service.accessUrl(request.bucket, request.cosPath));
    }

    private void finish(CosXmlResult result, CosXmlClientException error) {
        CosXmlResultListener listener;
        synchronized (this) {
            long deadline = System.currentTimeMillis() + 30000;
            while (resultListener == null && System.currentTimeMillis() < deadline) {
                try {
                    wait(deadline - System.currentTimeMillis());
                } catch (InterruptedException e) {
                    return;
                }
            }
            listener = resultListener;
        }
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onSuccess(request, result);
        } else {
            // Every failure here arises on the client side, so the service-exception argument is
            // always null, whereas the SDK passes one when the server rejects a request.
            listener.onFail(request, error, null);
        }
    }
}
