#!/usr/bin/env python3
"""Does for the unpacked arouter-api classes what jetifier does on a Gradle build: the support
library's Fragment, which ARouter checks for when it makes a routed fragment, becomes androidx's.
Rewrites the class-name entries of the constant pools in place; usage: jetify.py class files..."""
import struct
import sys

NAMES = {b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment'}


def jetify(path):
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            if text in NAMES:
                text, changed = NAMES[text], True
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    if changed:
        out.append(data[pos:])
        open(path, 'wb').write(b''.join(out))


for f in sys.argv[1:]:
    jetify(f)
