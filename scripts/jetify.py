#!/usr/bin/env python3
"""What jetifier does on a Gradle build: rewrites the support-library names in the given class files
to their androidx names (arouter-api 1.5.2 is built against the support library)."""
import struct, sys

MAP = [(b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
       (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
       (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
       (b'android/support/annotation/', b'androidx/annotation/')]
SIZES = {7: 2, 8: 2, 3: 4, 4: 4, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

for path in sys.argv[1:]:
    data = open(path, 'rb').read()
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos, i = pos + 3 + length, i + 1
        else:
            size = 8 if tag in (5, 6) else SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos, i = pos + 1 + size, i + (2 if tag in (5, 6) else 1)
    out.append(data[pos:])
    open(path, 'wb').write(b''.join(out))
